package org.telegram.ui.Components;

/** The shared ease-out curve under the name some callers use. */
public final class H5 {

    public static final CubicBezierInterpolator EASE_OUT_QUINT = CubicBezierInterpolator.EASE_OUT_QUINT;

    private H5() {
    }
}
