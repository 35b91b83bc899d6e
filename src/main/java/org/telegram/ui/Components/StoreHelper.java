package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Pulses a badge once: it swells by {@link #SWELL} at mid-animation and is back to size at the end. */
public class StoreHelper {
    public static final float SWELL = 0.2f;
    public final View badge;

    public StoreHelper(View badge) {
        this.badge = badge;
    }

    public static void update(StoreHelper helper, ValueAnimator animator) {
        float scale = 1f + SWELL * (float) Math.sin(Math.PI * animator.getAnimatedFraction());
        helper.badge.setScaleX(scale);
        helper.badge.setScaleY(scale);
    }
}
