package app.dispatch;

/** Receives the result of a pending operation. */
public interface ResultCallback {
    void onResult(Object result);
}
