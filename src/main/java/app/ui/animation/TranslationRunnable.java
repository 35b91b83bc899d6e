/*
 * A Runnable that calls TaskTarget.runTask on its target each time it runs; modes 0, 1 and any
 * other value all take that same call.
 */
package app.ui.animation;

public final class TranslationRunnable implements Runnable {
    public final int mode;
    public final TaskTarget target;

    public TranslationRunnable(TaskTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                TaskTarget.runTask(target);
                break;
            case 0:
                TaskTarget.runTask(target);
                break;
            default:
                TaskTarget.runTask(target);
                break;
        }
    }
}
