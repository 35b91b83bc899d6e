package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Drifts a decoration view sideways by up to distance px, fading it at the far end. */
public class CloudHelper {
    public final View view;
    public final float distance;

    public CloudHelper(View view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    public static void update(CloudHelper helper, ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        helper.view.setTranslationX(helper.distance * fraction);
        helper.view.setAlpha(fraction < 0.8f ? 1f : (1f - fraction) / 0.2f);
    }
}
