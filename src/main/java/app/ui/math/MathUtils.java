package app.ui.math;

/** Small interpolation helpers for drawing code. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Moves base by the fraction progress of the way from from to to: base + (to - from) * progress. */
    public static float computeOffset(float to, float from, float progress, float base) {
        return (to - from) * progress + base;
    }
}
