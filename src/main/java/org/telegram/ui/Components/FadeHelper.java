package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Cross-fades from one view to another; the hidden one of the two is made invisible. */
public class FadeHelper {
    public final View from;
    public final View to;

    public FadeHelper(View from, View to) {
        this.from = from;
        this.to = to;
    }

    public static void update(FadeHelper helper, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        helper.from.setAlpha(1f - value);
        helper.to.setAlpha(value);
        helper.from.setVisibility(value >= 1f ? View.INVISIBLE : View.VISIBLE);
        helper.to.setVisibility(value <= 0f ? View.INVISIBLE : View.VISIBLE);
    }
}
