package app.animation;

/** Applies a computed list difference to the adapter that shows the list. */
public final class AnimHelper {
    /** The adapter the running list animation updates. */
    public static ItemsAdapter adapter;

    public static void start(RecyclerAdapter diff) {
        ItemsAdapter target = adapter;
        if (target != null) {
            diff.dispatchUpdatesTo(target);
        }
    }
}
