// Stands in for exoplayer's audio renderer event dispatcher: the listener its events go to.
package app.messages.task;

public final class ChildView {
    /** The player's component listener. */
    public final Object length;

    public ChildView(Object listener) {
        length = listener;
    }
}
