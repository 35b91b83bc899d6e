package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** A puff rising off a view: it moves up by {@link #RISE_DP} dp and fades out as the value goes to 1. */
public class SmokeHelper {
    public static final int RISE_DP = 24;
    public final View puff;

    public SmokeHelper(View puff) {
        this.puff = puff;
    }

    public static void update(SmokeHelper helper, ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        helper.puff.setTranslationY(-LayoutHelper.dp(RISE_DP) * value);
        helper.puff.setAlpha(1f - value);
    }
}
