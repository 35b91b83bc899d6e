package tasks;

/** Work that can be called off before it finishes. */
public interface Cancellable {
    void cancel();

    /** Told when a cancellable piece of work is given back. */
    interface Callback {
        void onRelease(Object cancellable);
    }
}
