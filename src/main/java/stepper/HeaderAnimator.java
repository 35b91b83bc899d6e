/*
 * Plays an eased 0-to-1000 animation and hands each frame's value to every added Stepper in the
 * order added. A velocity is worked out against the previous frame, which is kept in value and
 * time. start zeroes that previous frame before running.
 */
package stepper;

import android.animation.ValueAnimator;

import java.util.ArrayList;

import org.telegram.ui.Components.CubicBezierInterpolator;

/**
 * Drives a value from 0 to 1000 and hands every frame, with its velocity, to its steppers.
 */
public final class HeaderAnimator {
    public final ArrayList<Stepper> steppers = new ArrayList<>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1000f);
    public float value;
    public long time;

    public HeaderAnimator(long duration) {
        animator.setDuration(duration);
        animator.setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT);
        animator.addUpdateListener(a -> {
            final float v = (float) a.getAnimatedValue();
            final long t = a.getCurrentPlayTime();
            // Gives units per second: going from 200 at 100 ms to 260 at 116 ms gives 60*1000/16 =
            // 3750. A frame with no new play time gets 0 rather than a division by zero.
            final float velocity = t > time ? (v - value) * 1000f / (t - time) : 0f;
            value = v;
            time = t;
            for (int i = 0; i < steppers.size(); i++) steppers.get(i).onUpdate(this, v, velocity);
        });
    }

    public HeaderAnimator add(Stepper stepper) {
        steppers.add(stepper);
        return this;
    }

    public void start() {
        value = 0f;
        time = 0L;
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
