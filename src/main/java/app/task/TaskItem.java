package app.task;

import app.animation2.ChildView;

import org.telegram.ui.Components.voip.ControlPanel;
import org.telegram.ui.Components.voip.OverlayHolder;

/**
 * A task posted after an animation. Kind 18 (the only kind): the expanded call overlay has been
 * added, so the small overlay's window is taken away and the expanded one becomes the overlay.
 */
public final class TaskItem implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TaskItem(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        ChildView listener = (ChildView) target;
        ControlPanel panel = (ControlPanel) listener.target;
        OverlayHolder small = OverlayHolder.instance;
        if (small != null && small.windowView.getParent() != null) {
            panel.windowHost.windowManager.removeView(small.windowView);
        }
        OverlayHolder.instance = OverlayHolder.expandedInstance;
        OverlayHolder.expandedInstance = null;
    }
}
