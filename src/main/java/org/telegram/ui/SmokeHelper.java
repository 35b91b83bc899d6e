package org.telegram.ui;

import android.content.SharedPreferences;

import org.telegram.ui.Cells.ToggleCell;

/** A stored on/off setting shown by a toggle row: a tap flips and saves it. */
public class SmokeHelper {
    public final SharedPreferences preferences;
    public final String key;

    public SmokeHelper(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public static void bindToggle(SmokeHelper setting, ToggleCell cell) {
        boolean value = !setting.preferences.getBoolean(setting.key, false);
        setting.preferences.edit().putBoolean(setting.key, value).apply();
        cell.setChecked(value, true);
    }
}
