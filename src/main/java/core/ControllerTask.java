package core;

/** Deferred work on the messages controller; type 29 is the queued peer-map expiry check. */
public final class ControllerTask implements Runnable {
    public final MessagesController controller;
    public final int type;

    public ControllerTask(MessagesController controller, int type) {
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 29) {
            controller.pendingCheck = null;
            controller.checkPending(true);
        }
    }
}
