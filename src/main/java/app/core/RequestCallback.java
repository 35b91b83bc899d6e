package app.core;

/** Marks its request done when run; the mode says what ran it (2: submitted and flushed). */
public final class RequestCallback implements Runnable {
    public final ActionRequest request;
    public final int mode;

    public RequestCallback(ActionRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        request.done = true;
    }
}
