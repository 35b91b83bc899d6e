package app.ui;

/** Pauses a load that lost its slot (mode 0); it may be started again later. */
public final class PauseTask implements Runnable {
    public final LoadOperation operation;
    public final int mode;

    public PauseTask(LoadOperation operation, int mode) {
        this.operation = operation;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0 && operation.free) {
            operation.active = false;
            operation.paused = true;
        }
    }
}
