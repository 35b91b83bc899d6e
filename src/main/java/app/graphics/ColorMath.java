package app.graphics;

import app.color.ColorBlender;

/** Colour arithmetic on packed ARGB ints. */
public final class ColorMath {

    /** color with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorBlender.pack(color, alpha);
    }
}
