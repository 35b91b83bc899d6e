package app.ordering;

/** Ordered items of a list; mode is the order they were last sorted in. */
public final class OrderingConfig {
    public static int mode;

    private OrderingConfig() {
    }
}
