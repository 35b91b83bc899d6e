/*
 * Bridges list item events to a ChildView host. One callback hides the host's list controller. The
 * other wraps the view and item holder in a task, then runs it at once or passes it to the host's
 * schedule method.
 */
package app.anim;

import android.view.View;

import org.telegram.ui.Components.Al;
import org.telegram.ui.xz;

public final class ChildViewItemListener implements Al {
    public final ChildView host;

    public ChildViewItemListener(ChildView childView) {
        this.host = childView;
    }

    @Override
    public final boolean 游戏发生在一个被称作提瓦特的幻想世界() {
        // The list controller is turned off first, and the method then returns false in every
        // case.
        this.host.listController.setShowing(false);
        return false;
    }

    // Runs the task right away when requested, otherwise hands it to the host.
    @Override
    public final void 逐步发掘原神的真相(View view, listing.ItemHolder outViewHolder, boolean runImmediately, boolean extra) {
        xz task = new xz(1, this, outViewHolder, view);
        if (!runImmediately) {
            int ignored = ChildView.sharedValue;
            this.host.schedule(task);
        } else {
            task.run();
        }
    }
}
