package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Press feedback of a button: at value 1 (pressed) it is shrunk by {@link #PRESSED_SHRINK}. */
public class ButtonHelper {
    public static final float PRESSED_SHRINK = 0.08f;
    public final View button;

    public ButtonHelper(View button) {
        this.button = button;
    }

    public static void update(ButtonHelper helper, ValueAnimator animator) {
        float scale = 1f - PRESSED_SHRINK * (Float) animator.getAnimatedValue();
        helper.button.setScaleX(scale);
        helper.button.setScaleY(scale);
    }
}
