package app.anim;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Loads per-chat lists for an account: how many items each chat has (loader), the items kept per
 * chat (cache), and each chat's progress, kept in items, biggest first.
 */
public final class LoadTask {

    /** Orders progress entries biggest first, as items are kept. */
    public static final Comparator<Progress> COMPARATOR = (a, b) -> Integer.compare(b.size, a.size);

    /** Item counts by chat. */
    public static final class Counts {
        private final HashMap<Long, Integer> counts = new HashMap<>();

        /** The chat's count, or fallback when it has none yet. */
        public synchronized int count(int fallback, long dialogId) {
            Integer count = counts.get(dialogId);
            return count != null ? count : fallback;
        }

        public synchronized void update(int count, long dialogId) {
            counts.put(dialogId, count);
        }
    }

    /** Items kept by chat. */
    public static final class Cache {
        public final HashMap<Long, ArrayList<Object>> items = new HashMap<>();

        /** Keeps at most max items of the chat, the first ones. */
        public synchronized void trim(int max, long dialogId) {
            ArrayList<Object> list = items.get(dialogId);
            while (list != null && list.size() > max) {
                list.remove(list.size() - 1);
            }
        }
    }

    public static final class Progress {
        public final long dialogId;
        public int size;

        public Progress(long dialogId) {
            this.dialogId = dialogId;
        }
    }

    public final int account;
    public final Counts loader = new Counts();
    public final Cache cache = new Cache();
    public final ArrayList<Progress> items = new ArrayList<>();
    /** The same order as COMPARATOR, under the name the sorters read. */
    public static final Comparator<Progress> comparator = COMPARATOR;
    /** The account, as the sorters pass it on. */
    public final int rank;

    public LoadTask(int account) {
        this.account = account;
        this.rank = account;
    }

    /** Whether the chat is being loaded. */
    public boolean isFlagged(long dialogId) {
        return getProgress(dialogId) != null;
    }

    /** Whether items of the chat are kept. */
    public boolean isMarked(long dialogId) {
        synchronized (cache) {
            ArrayList<Object> list = cache.items.get(dialogId);
            return list != null && !list.isEmpty();
        }
    }

    /** The chat's progress, or null when the chat is not being loaded. */
    public Progress getProgress(long dialogId) {
        for (Progress progress : items) {
            if (progress.dialogId == dialogId) {
                return progress;
            }
        }
        return null;
    }
}
