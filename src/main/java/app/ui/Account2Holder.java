package app.ui;

/** A queued video conversion: the work runs once on its own thread and its result is kept. */
public final class Account2Holder {
    public final java.util.concurrent.Callable<Object> work;
    public volatile Object result;
    public volatile Exception error;

    public Account2Holder(java.util.concurrent.Callable<Object> work) {
        this.work = work;
    }

    public void convert() {
        try {
            result = work.call();
        } catch (Exception e) {
            error = e;
        }
    }
}
