/*
 * Handles the end of an overlay animation: it detaches itself from the overlay, stores the
 * duration, redraws both overlay layers, then runs the optional end action, restarts the
 * controller and the GameHelper eye, and calls onEnd.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

public final class ViewEndListener extends AnimatorListenerAdapter {
    public final ActivityOverlayBase view;
    public final float duration;
    public final Runnable endAction;

    /**
     * endAction may be null, in which case it is skipped.
     */
    public ViewEndListener(ActivityOverlayBase view, float duration, CallHost.DispatchRunnable endAction) {
        this.view = view;
        this.duration = duration;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared before any callbacks run, so they see the overlay detached.
        this.view.listener = null;
        this.view.animationDuration = this.duration;
        this.view.overlay.invalidate();
        this.view.overlayContent.invalidate();
        Runnable endAction = this.endAction;
        if (endAction != null) {
            endAction.run();
        }

        if (view.anchor != null) {
            view.getClass();
        }

        view.controller.start();
        GameHelper.getEye().setTiming(GameHelper.pendingAction, 512);
        GameHelper.getEye().start();
        this.view.onEnd();
        if (view.pendingAction != null) {
            view.pendingAction.run();
            // Cleared after running so the queued action fires only once.
            view.pendingAction = null;
        }

    }
}
