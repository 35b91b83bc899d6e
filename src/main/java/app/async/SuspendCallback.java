package app.async;

/**
 * Where a suspended computation goes on: it is resumed with a result, or with a Throwable when
 * the computation failed.
 */
public interface SuspendCallback {
    void resumeWith(Object result);
}
