// Stands in for the task a ScheduledView runs later; kind 2 redraws the view.
package scheduling;

public final class ViewTask implements Runnable {
    private final ScheduledView view;
    public final int kind;

    public ViewTask(ScheduledView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view.pendingTask == this) {
            view.pendingTask = null;
        }
        if (kind == 2) {
            view.invalidate();
        }
    }
}
