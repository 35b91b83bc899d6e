package app.animation;

/** Hears a Container scroll: each move, and each change of its scroll state. */
public abstract class InferenceLogConfig {
    /** The content moved by dx, dy pixels. */
    public void dispatchAction(Container container, int dx, int dy) {
    }

    /** The scroll state became newState (0 idle, 1 dragging, 2 settling). */
    public void applyState(Container container, int newState) {
    }
}
