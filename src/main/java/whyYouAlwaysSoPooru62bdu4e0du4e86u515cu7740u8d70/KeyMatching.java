package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.List;

/** Matching strings against a held key. */
public final class KeyMatching {

    private KeyMatching() {
    }

    /** The key a string must equal. */
    public static final class KeyHolder {
        public final String key;

        public KeyHolder(String key) {
            this.key = key;
        }
    }

    /** The keys in use. */
    public static final class KeyList {
        public static final List<KeyHolder> entries = new ArrayList<>();
    }
}
