package app.messages.task;

import java.util.HashSet;

public final class EconomyHost {
    /** Ids waiting for their work, and the ids whose work is done. */
    public static final class Tab {
        public final HashSet<Long> waiting = new HashSet<>();
        public final HashSet<Long> length = new HashSet<>();
    }
}
