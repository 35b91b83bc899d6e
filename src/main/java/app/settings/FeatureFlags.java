package app.settings;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * On/off switches kept in the main settings; a switch never set is off.
 */
public final class FeatureFlags {

    public static boolean isEnabled(String key) {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
