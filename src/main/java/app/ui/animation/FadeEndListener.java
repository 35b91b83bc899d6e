/*
 * When a fade animation ends, this listener removes the faded views from a ViewContainer, resets
 * the container, and hands control back to its ScrollPanel. Both branches run the same steps:
 * remove the views, clear pending, null current, reset ready, show the panel's action, run its
 * pending callback, and scroll down once if hasFocus was set.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final int action;
    public final ViewContainer owner;
    /**
     * These are the views to remove at the end. They are read by index and never changed here.
     */
    public final ArrayList views;

    public FadeEndListener(ViewContainer owner, ArrayList list,
                           int action) {
        this.action = action;
        this.owner = owner;
        views = list;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Action 0 and every other value take identical steps.
        switch (action) {
            case 0:
                ViewContainer viewContainer = owner;
                ArrayList arrayList = views;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    viewContainer.removeView((View) arrayList.get(i2));
                }
                // Pending, current and ready are reset only after every listed view has been
                // removed.
                viewContainer.pending.clear();
                viewContainer.current = null;
                viewContainer.ready = false;
                ScrollPanel viewPageView = viewContainer.panel;
                viewPageView.action.setVisible(true);
                // The panel's pending callback runs after its action is visible again, so the
                // callback sees the restored state.
                Runnable runnable = viewPageView.pending;
                if (runnable != null) {
                    runnable.run();
                }
                // hasFocus works as a one-shot request. It is cleared after the scroll, so later
                // fade ends do not scroll again.
                if (viewPageView.hasFocus) {
                    // 130 == View.FOCUS_DOWN
                    viewPageView.fullScroll(130);
                    viewPageView.hasFocus = false;
                    return;
                }
                return;
            default:
                ViewContainer viewContainer2 = owner;
                ArrayList arrayList2 = views;
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    viewContainer2.removeView((View) arrayList2.get(i3));
                }
                viewContainer2.pending.clear();
                viewContainer2.current = null;
                viewContainer2.ready = false;
                ScrollPanel viewPageView2 = viewContainer2.panel;
                viewPageView2.action.setVisible(true);
                Runnable runnable2 = viewPageView2.pending;
                if (runnable2 != null) {
                    runnable2.run();
                }
                if (viewPageView2.hasFocus) {
                    viewPageView2.fullScroll(130);
                    viewPageView2.hasFocus = false;
                    return;
                }
                return;
        }
    }
}
