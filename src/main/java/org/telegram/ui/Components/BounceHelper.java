package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Pops a view in: its scale follows the animated value, overshoot included. */
public class BounceHelper {
    public final View view;

    public BounceHelper(View view) {
        this.view = view;
    }

    public static void update(BounceHelper helper, ValueAnimator animator) {
        float scale = Math.max(0f, (Float) animator.getAnimatedValue());
        helper.view.setScaleX(scale);
        helper.view.setScaleY(scale);
    }
}
