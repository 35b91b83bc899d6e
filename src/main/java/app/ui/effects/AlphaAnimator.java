/*
 * Pushes each frame's Float from a ValueAnimator into one of three AlphaView fields, chosen by the
 * mode fixed at construction, then invalidates the view so it redraws.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

public final class AlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaView target;
    public final int mode;

    public AlphaAnimator(AlphaView alphaView, int mode) {
        this.mode = mode;
        this.target = alphaView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        AlphaView alphaView = this.target;
        // Modes 0 and 1 store a progress value and raise needsUpdate so the view recomputes on its
        // next draw; any other mode stores contentAlpha and applies it to contentView right away.
        switch (i) {
            case 0:
                alphaView.firstProgress = (Float) valueAnimator.getAnimatedValue();
                alphaView.needsUpdate = true;
                alphaView.invalidate();
                return;
            case 1:
                alphaView.secondProgress = (Float) valueAnimator.getAnimatedValue();
                alphaView.needsUpdate = true;
                alphaView.invalidate();
                return;
            default:
                Float f = (Float) valueAnimator.getAnimatedValue();
                alphaView.contentAlpha = f.floatValue();
                alphaView.contentView.setAlpha(f.floatValue());
                alphaView.invalidate();
                return;
        }
    }
}
