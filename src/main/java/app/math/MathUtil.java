package app.math;

/** Interpolation helpers for view transitions. */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Moves from start towards target by t, starting at base: base + (target - start) * t. With
     * base equal to start this is the plain linear step from start (t = 0) to target (t = 1).
     */
    public static float interpolate(float target, float start, float t, float base) {
        return base + (target - start) * t;
    }
}
