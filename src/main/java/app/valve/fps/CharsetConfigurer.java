/*
 * Reads, tests and stores a per-dialog boolean in the dialogconfig shared preferences. All three
 * methods build the same key, so a change to its format must be made in each.
 */
package app.valve.fps;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

import app.dialog.ClickDispatcher2;

import app.chart.data.Marker;

public abstract class CharsetConfigurer {
	public static final SharedPreferences prefs = ApplicationLoader.applicationContext.getSharedPreferences("dialogconfig",
			Context.MODE_PRIVATE);

	public static boolean getAutoTranslate(int subId, long dialogId) {
		// dialogId 42 with subId 0 gives autoTranslate_42. A nonzero subId adds a suffix.
		String key = "autoTranslate_" + dialogId + (subId != 0 ? Marker.join("_", subId) : "");
		boolean defaultValue = ClickDispatcher2.defaultEnabled;
		return prefs.getBoolean(key, defaultValue);
	}

	public static boolean hasAutoTranslate(int subId, long dialogId) {
		String key = "autoTranslate_" + dialogId + (subId != 0 ? Marker.join("_", subId) : "");
		return prefs.contains(key);
	}

	public static void setAutoTranslate(int subId, long dialogId, boolean value) {
		prefs.edit()
				.putBoolean("autoTranslate_" + dialogId + (subId != 0 ? Marker.join("_", subId) : ""), value)
				.apply();
	}
}
