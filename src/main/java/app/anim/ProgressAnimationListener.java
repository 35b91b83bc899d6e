/*
 * Copies each animated Float into the progress view's progress field and invalidates the view so
 * it redraws with the new value.
 */
package app.anim;

import android.animation.ValueAnimator;

import org.telegram.ui.Components.ProgressView;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressView progressView;

    public ProgressAnimationListener(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects Float values; an animator producing any other type would throw
        // ClassCastException.
        this.progressView.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.progressView.invalidate();
    }
}
