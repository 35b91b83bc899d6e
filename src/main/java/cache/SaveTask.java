package cache;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Helper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Saving a recorded video message: the message it becomes (state), the path it is sent from
 * (target) and the account it goes out on (info.value). helper and time (s) come with the
 * recording.
 */
public final class SaveTask {
    public final NameUtil state;
    public final String target;
    public final Info info;
    public Helper helper;
    public long time;

    public SaveTask(NameUtil state, String target, int account) {
        this.state = state;
        this.target = target;
        this.info = new Info(account);
    }

    public static final class Info {
        public final int value;

        public Info(int value) {
            this.value = value;
        }
    }
}
