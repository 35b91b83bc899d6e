package app.math;

/**
 * Chart value scaling.
 */
public final class ValueScaler {
    private ValueScaler() {
    }

    /** value as a share of max, times amplitude and scale; 0 when max is 0. */
    public static float scale(int value, int max, float amplitude, float scale) {
        return max <= 0 ? 0f : value / (float) max * amplitude * scale;
    }
}
