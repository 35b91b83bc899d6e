package app.ui.math;

/** Eases a value between two ends over part of a run. */
public final class Interpolation {
    private Interpolation() {
    }

    /** from at fraction 0, reaching to at fraction end and holding it after: from + (to - from) * min(1, fraction / end). */
    public static float interpolate(float from, float fraction, float to, float end) {
        float f = end <= 0f ? 1f : Math.max(0f, Math.min(1f, fraction / end));
        return from + (to - from) * f;
    }
}
