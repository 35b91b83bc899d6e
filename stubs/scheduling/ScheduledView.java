// Stands in for a view that runs one pending task after a delay on its own message queue.
package scheduling;

import android.content.Context;
import android.view.View;

public class ScheduledView extends View {
    public ViewTask pendingTask;

    public ScheduledView(Context context) {
        super(context);
    }

    public void cancel(ViewTask task) {
        removeCallbacks(task);
    }

    public void schedule(ViewTask task, long delayMs) {
        postDelayed(task, delayMs);
    }
}
