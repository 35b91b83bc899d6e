package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Turns a view full circles: value 1 is one whole turn. */
public class SpinnerHelper {
    public final View view;

    public SpinnerHelper(View view) {
        this.view = view;
    }

    public static void update(SpinnerHelper helper, ValueAnimator animator) {
        helper.view.setRotation(360f * ((Float) animator.getAnimatedValue() % 1f));
    }
}
