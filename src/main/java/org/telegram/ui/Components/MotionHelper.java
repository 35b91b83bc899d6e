package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves a view from its place by dx, dy px (in px) along the animation's fraction. */
public class MotionHelper {
    public final View view;
    public final float dx;
    public final float dy;

    public MotionHelper(View view, float dx, float dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }

    public static void update(MotionHelper helper, ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        helper.view.setTranslationX(helper.dx * fraction);
        helper.view.setTranslationY(helper.dy * fraction);
    }
}
