package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** UI-thread posting and value comparison for the core tasks. */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static void post(Runnable runnable) {
        Dispatcher.post(runnable);
    }

    /** Orders two values with null first. */
    public static <T extends Comparable<T>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
