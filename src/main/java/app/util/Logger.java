/*
 * Writes to the app's private "mainconfig" preferences, and each save applies its edit
 * asynchronously. Mind the argument order: saveInt takes the value first, while saveString takes
 * the key first.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * Saves chosen settings to the main preferences.
 */
public final class Logger {

    public static SharedPreferences prefs() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public static void saveInt(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
