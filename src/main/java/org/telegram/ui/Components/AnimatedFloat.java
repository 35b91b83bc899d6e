/*
 * Each call to set both retargets and advances the value. A new target restarts the run from the
 * current value, and the time elapsed since then, less the delay, picks the point on the
 * interpolated curve. Nothing runs by itself: the parent is invalidated so that its next draw
 * calls set again, which keeps advancing the value until it reaches the target. get returns the
 * last computed value without advancing it.
 */
package org.telegram.ui.Components;

import android.animation.TimeInterpolator;
import android.os.SystemClock;
import android.view.View;

/**
 * A float that moves towards the value last set over a duration, read while its parent view
 * draws; the parent is invalidated until the value arrives.
 */
public class AnimatedFloat {

    private final View parent;
    private final long delay;
    private final long duration;
    private final TimeInterpolator interpolator;
    /**
     * startValue is where the current run began; target is the last value set.
     */
    private float value, startValue, target;
    private long startTime;
    /**
     * The first set jumps instead of animating, so the value does not animate away from the
     * initial value on first use.
     */
    private boolean first = true;

    public AnimatedFloat(View parent) {
        this(0f, parent, 0L, 200L, CubicBezierInterpolator.DEFAULT);
    }

    public AnimatedFloat(View parent, long delay, long duration, TimeInterpolator interpolator) {
        this(0f, parent, delay, duration, interpolator);
    }

    public AnimatedFloat(float initial, View parent, long delay, long duration, TimeInterpolator interpolator) {
        this.parent = parent;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
        this.value = this.startValue = this.target = initial;
    }

    public float get() {
        return value;
    }

    public float set(float newValue) {
        return set(newValue, false);
    }

    /** Moves towards newValue, or jumps there when force is set; returns the current value. */
    public float set(float newValue, boolean force) {
        long now = SystemClock.elapsedRealtime();
        if (force || first || duration <= 0) {
            first = false;
            value = startValue = target = newValue;
            // A startTime of 0 marks that no run is in progress, so later calls with the same
            // target return the value unchanged.
            startTime = 0;
            return value;
        }
        // Setting the same target again does not restart the run, so calling set on every frame
        // keeps one animation going.
        if (newValue != target) {
            startValue = value;
            target = newValue;
            startTime = now;
        }
        if (startTime != 0) {
            // With delay 0 and duration 200, 50ms after the start t is 0.25. During the delay t is
            // clamped to 0, so the value stays at startValue.
            float t = Math.max(0f, Math.min(1f, (now - startTime - delay) / (float) duration));
            value = startValue + (target - startValue) * interpolator.getInterpolation(t);
            // On arrival the value snaps exactly to target, and the parent is not invalidated
            // again, which ends the redraw loop.
            if (t >= 1f) {
                value = target;
                startTime = 0;
            } else if (parent != null) {
                parent.invalidate();
            }
        }
        return value;
    }
}
