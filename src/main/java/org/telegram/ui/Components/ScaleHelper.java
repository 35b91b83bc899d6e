package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.view.View;

/** Press feedback: a pressed amount that eases in and out, read as a scale for the view. */
public class ScaleHelper {

    private final View view;
    private final long delay;
    private float pressed;
    private boolean isPressed;
    private ValueAnimator animator;

    public ScaleHelper(View view, long delay) {
        this.view = view;
        this.delay = delay;
    }

    public void setPressed(boolean value) {
        if (isPressed == value) {
            return;
        }
        isPressed = value;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(pressed, value ? 1f : 0f);
        animator.setStartDelay(value ? delay : 0);
        animator.setDuration(value ? 60 : 320);
        animator.setInterpolator(value ? CubicBezierInterpolator.DEFAULT : CubicBezierInterpolator.EASE_OUT_QUINT);
        animator.addUpdateListener(a -> {
            pressed = (float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.start();
    }

    /** 1 when released, down to 1 - amount when fully pressed. */
    public float getScale(float amount) {
        return 1f - amount * pressed;
    }
}
