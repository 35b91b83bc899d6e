/*
 * Runnable that calls cancel on the view for mode 0; for any other mode it removes the view from
 * its parent, only when that parent is a ViewGroup.
 */
package app.ui.animation;

import android.view.ViewGroup;

public final class RemoveViewTask implements Runnable {

    public final int mode;

    public final TargetView view;

    public RemoveViewTask(TargetView target, int mode) {
        this.mode = mode;
        this.view = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0 -> view.cancel();
            default -> {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        }
    }
}
