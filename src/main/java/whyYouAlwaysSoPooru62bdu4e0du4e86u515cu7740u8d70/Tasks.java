package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Tasks the upload queue runs on an entry. */
public final class Tasks {

    /**
     * kind 2: more of a file still being written is on disk; a non-zero finalSize is its size once
     * complete, which the entry then reports as the total.
     */
    public static final class ChainTask implements Runnable {
        public final CacheEntry entry;
        public final long finalSize;
        public final int kind;

        public ChainTask(CacheEntry entry, Float progress, long finalSize, long availableSize, int kind) {
            this.entry = entry;
            this.finalSize = finalSize;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 2 && finalSize != 0) {
                entry.finalSize = finalSize;
            }
        }
    }
}
