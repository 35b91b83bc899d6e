/*
 * Copies each animation frame's float value into the scale, alpha or translationY field of an
 * AnimationUpdateDispatcher, chosen by mode, then invalidates the target so it redraws.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final AnimationUpdateDispatcher target;

    public AlphaAnimatorListener(AnimationUpdateDispatcher target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                // Scale is floored at 1, so an animator running from 0.5 to 2 yields 1 for its
                // first half.
                target.scale = Math.max(1f, (float) animation.getAnimatedValue());
                target.invalidate();
                break;
            case 1:
                target.alpha = (float) animation.getAnimatedValue();
                target.invalidate();
                break;
            default:
                target.translationY = (float) animation.getAnimatedValue();
                target.invalidate();
        }
    }
}
