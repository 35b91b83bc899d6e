package app.settings;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/** Writes values into the main settings (read back by FeatureFlags). */
public final class SettingsStore {

    public static void setBoolean(String key, boolean value) {
        ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
