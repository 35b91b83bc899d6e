package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

/** Per-account lookups keyed by peer. */
public final class PeerStorage {

    /** The account's dialog entries by dialog id. */
    public static final class PeerId {
        private final ConcurrentHashMap<Long, Object> entries = new ConcurrentHashMap<>();

        /** The entry of this dialog, or fallback when it has none. */
        public Object findDialog(long dialogId, Object fallback) {
            Object entry = entries.get(dialogId);
            return entry != null ? entry : fallback;
        }

        public void put(long dialogId, Object entry) {
            entries.put(dialogId, entry);
        }

        public void removeEntry(long dialogId) {
            entries.remove(dialogId);
        }
    }
}
