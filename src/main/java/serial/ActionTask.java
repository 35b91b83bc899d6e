package serial;

/** Kinds of serialized structure. */
public final class ActionTask {
    /** A list: its elements are named by index. */
    public static final Object ROOT = new Object();

    private ActionTask() {
    }
}
