package app.search.indexing;

/** Null checks on values handed in: a missing one fails at once, named. */
public final class Tracker {
    private Tracker() {
    }

    /** Fails with a NullPointerException naming the parameter when value is null. */
    public static void track(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Fails with a NullPointerException when a value read back is null. */
    public static void record(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
