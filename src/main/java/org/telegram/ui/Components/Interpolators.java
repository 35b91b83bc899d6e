package org.telegram.ui.Components;

/** The shared timing curves under their short names. */
public final class Interpolators {

    public static final CubicBezierInterpolator DEFAULT = CubicBezierInterpolator.DEFAULT;
    public static final CubicBezierInterpolator EASE_OUT_QUINT = CubicBezierInterpolator.EASE_OUT_QUINT;

    private Interpolators() {
    }
}
