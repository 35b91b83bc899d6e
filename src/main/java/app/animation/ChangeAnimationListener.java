/*
 * Drives a ScaledRect from a ValueAnimator. On each frame it scales the start rectangle's edges by
 * the animated fraction and can also blend the target's scale between two fractions. It then asks
 * the view to redraw.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import org.telegram.ui.Components.pm;

import app.drawing.ScaledRect;

public final class ChangeAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScaledRect target;
    public final FloatRect start;
    public final boolean animateInverse;
    public final float startFraction, endFraction;
    public final pm view;

    public ChangeAnimationListener(ScaledRect target, FloatRect start, boolean animateInverse,
                                   float startFraction, float endFraction, pm view) {
        this.target = target;
        this.start = start;
        this.animateInverse = animateInverse;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws.
        final float frac = (Float) animator.getAnimatedValue();
        target.left = start.left * frac;
        target.top = start.top * frac;
        target.bottom = start.bottom * frac;
        target.right = start.right * frac;
        if (animateInverse) {
            // This is a linear blend: frac 1 gives startFraction and frac 0 gives endFraction. For
            // example, start 2, end 1 and frac 0.5 give 1 + 0.5 = 1.5.
            float a = startFraction * frac;
            float y = (1f - frac) * endFraction;
            target.scale = a + y;
        }
        // The view is optional, and without one no redraw is requested.
        final View invalidated = view;
        if (invalidated != null) {
            invalidated.invalidate();
        }
    }
}
