package app.config;

import android.graphics.Typeface;

/** The device's emoji typeface, looked up once. */
public final class FontCache {
    public static Typeface typeface;
    /** The lookup ran and found no usable font. */
    public static boolean loaded;
}
