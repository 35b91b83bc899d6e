/*
 * Feeds a running ValueAnimator's current float into one field of an AnimatedPage, chosen by the
 * mode fixed at construction, then repaints whatever that field affects. Modes 0 and 2 drive the
 * main progress and call updateProgress before invalidating the container. Mode 2 also hides the
 * phase view once progress passes 0.6 if auto-hide is on. Mode 1 drives the secondary progress and
 * repaints only the phase view. Any other mode drives the drag offset and a derived drag fraction.
 * The animator must produce Float values, because every branch casts getAnimatedValue.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import org.telegram.messenger.Utilities;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch taken on each frame: 0, 1, 2, or any other value for drag.
     */
    public final int mode;
    public final AnimatedPage target;

    public AnimationUpdateListener(AnimatedPage target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View view;
        switch (mode) {
            case 0:
                target.progress = (Float) animator.getAnimatedValue();
                target.updateProgress();
                view = target.containerView;
                if (view != null) {
                    view.invalidate();
                }
                return;
            case 1:
                target.secondaryProgress = (Float) animator.getAnimatedValue();
                // phaseView is dereferenced without a check, so mode 1 needs it to be non-null.
                target.phaseView.invalidate();
                return;
            case 2:
                target.progress = (Float) animator.getAnimatedValue();
                Phase phase = target.phaseView;
                // The showing test means repeated frames above 0.6 call setShowing(false) only
                // once per show.
                if (target.progress > 0.6f && Phase.autoHide && phase.showing) {
                    phase.setShowing(false);
                }
                target.updateProgress();
                view = target.containerView;
                if (view != null) {
                    view.invalidate();
                }
                return;
            default:
                target.dragOffset = (Float) animator.getAnimatedValue();
                // offset as a fraction of 200dp, clamped to 0..1
                int maxOffset = Dispatcher.dp(200.0f);
                // For example, an offset of 100dp gives 0.5, and an offset of 300dp gives 1.
                target.dragProgress = Utilities.clamp(target.dragOffset / maxOffset, 1.0f, 0.0f);
                ChildView childView = target.childView;
                // If there is no child or no content view, the drag values are still stored but
                // nothing is repainted.
                ContentView contentView = childView == null ? null : childView.getContentView();
                if (contentView != null) {
                    contentView.invalidate();
                }
                return;
        }
    }
}
