package app.ui;

/** Told when a piece of work has finished, with its result (null when there is none). */
public interface CompletionListener {
    void onComplete(Object result);
}
