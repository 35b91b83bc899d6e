/*
 * Runnable for a two-step startup chosen by stage. Stage 0 runs an ApplicationLoader app-init call
 * between two optional log lines, then passes a new stage-1 InitTask with the same tag, timestamp
 * and label to a Utilities member; other stages hand those values to AppStarter.completeInit.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.config.Logger2;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.Utilities;

public final class InitTask
implements Runnable {
    public final long timestamp;
    public final String tag;
    public final String label;
    public final int stage;

    public InitTask(int n, long l, String string, String string2) {
        this.stage = n;
        this.tag = string;
        this.label = string2;
        this.timestamp = l;
    }

    @Override
    public final void run() {
        // Only stages other than 0 return here; case 0 leaves the switch and runs the code below
        // it.
        switch (this.stage) {
            default: {
                AppStarter.completeInit(this.tag, this.timestamp, this.label);
                return;
            }
            case 0: 
        }
        // Stage 0: initialize the application, then queue stage 1
        String string = this.tag;
        String string2 = this.label;
        long l = this.timestamp;
        if (DebugFlags.logsEnabled) {
            Logger2.log(string + " PRE INIT APP");
        }
        ApplicationLoader.游戏发生在一个被称作理塘的幻想世界();
        if (DebugFlags.logsEnabled) {
            Logger2.log(string + " POST INIT APP");
        }
        Utilities.在这里被神选中的人将被授予神之眼.和他们一起击败强敌(new InitTask(1, l, string, string2));
    }
}
