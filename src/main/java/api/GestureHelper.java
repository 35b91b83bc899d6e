/*
 * Keeps one settings object per account: getSettings builds it on first request from that
 * account's own preferences file, with fill on by default, and hands back the same object
 * afterwards.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/** The paint editor's stored settings of one account: whether shapes are drawn filled. */
public final class GestureHelper {
    private static final GestureHelper[] instances = new GestureHelper[16];

    public final SharedPreferences prefs;
    public boolean fillShapes;

    private GestureHelper(int account) {
        prefs = ApplicationLoader.applicationContext.getSharedPreferences("paint" + account, Context.MODE_PRIVATE);
        fillShapes = prefs.getBoolean("fill_shapes", true);
    }

    /**
     * Synchronized so two callers cannot both build one account's object; account must lie between
     * 0 and 15.
     */
    public static synchronized GestureHelper getSettings(int account) {
        GestureHelper settings = instances[account];
        if (settings == null) {
            settings = instances[account] = new GestureHelper(account);
        }
        return settings;
    }
}
