// Stands in for the saved-state registry a component restores from when it starts.
package media;

public final class MediaState {
    private MediaState() {}

    /** Restoring needs the owner whose state is restored. */
    public static void restore(Object owner) {
        if (owner == null) {
            throw new IllegalStateException("no owner to restore state into");
        }
    }
}
