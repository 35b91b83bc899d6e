/*
 * Keeps the message spacing as one float in the mainconfig preferences, through the single
 * ScaleConfig instance; getScale returns 2 when nothing is stored.
 */
package app.blur;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/** The message spacing setting (2..20), kept in the main settings file. */
public final class Metrics {
    public static final Metrics ScaleConfig = new Metrics();

    private static final String KEY = "message_spacing";
    private static final float DEFAULT = 2f;

    private Metrics() {
    }

    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public float getScale() {
        return preferences().getFloat(KEY, DEFAULT);
    }

    /** Stores the spacing, held to 2..20. */
    public void setSpacing(float spacing) {
        // Clamps before storing: 25 is saved as 20, and 0 as 2; apply() updates the in-memory
        // value at once and writes to disk later.
        preferences().edit().putFloat(KEY, Math.max(2f, Math.min(20f, spacing))).apply();
    }
}
