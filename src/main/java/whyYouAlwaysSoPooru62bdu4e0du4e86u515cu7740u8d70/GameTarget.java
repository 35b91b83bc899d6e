package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import org.telegram.messenger.ApplicationLoader;

/**
 * Localised strings: looks texts up in the app's string resources, by id or by key, and formats
 * them for the current locale.
 */
public class GameTarget {
    private static GameTarget instance;

    /** Whether the current language is written right to left; titleEnabled says the same. */
    public static boolean isRtl = isRtl(Locale.getDefault());
    public static boolean titleEnabled = isRtl;
    /** Whether rows lay out mirrored; the same as isRtl. */
    public static boolean reversed = isRtl;
    /** Counts the times the locale was (re)applied. */
    public static int initMarker;

    public Locale locale;

    protected GameTarget() {
        applyLocale(Locale.getDefault());
    }

    public static synchronized GameTarget getDefault() {
        if (instance == null) {
            instance = new GameTarget();
        }
        return instance;
    }

    /** Switches to the locale and recomputes the text direction. */
    public void applyLocale(Locale newLocale) {
        locale = newLocale;
        isRtl = isRtl(newLocale);
        titleEnabled = isRtl;
        reversed = isRtl;
        initMarker++;
    }

    private static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    private static Resources resources() {
        Context context = ApplicationLoader.applicationContext;
        return context != null ? context.getResources() : null;
    }

    private static int idOf(String key, String type) {
        Context context = ApplicationLoader.applicationContext;
        if (context == null || key == null) {
            return 0;
        }
        return context.getResources().getIdentifier(key, type, context.getPackageName());
    }

    /** The text of the id; if there is none, the key itself, so that the gap shows. */
    public static String getString(int id, String key) {
        Resources res = resources();
        if (res != null && id != 0) {
            try {
                return res.getString(id);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return getString(key);
    }

    public static String getString(int id) {
        return getString(id, null);
    }

    /** The text under the key's name; the key itself when there is none. */
    public static String getString(String key) {
        int id = idOf(key, "string");
        Resources res = resources();
        if (id != 0 && res != null) {
            return res.getString(id);
        }
        return key == null ? "" : key;
    }

    public static String describe(int id, String key) {
        return getString(id, key);
    }

    public static CharSequence addItem(int id, String key) {
        return getString(id, key);
    }

    public static String format(int id, String key) {
        return getString(id, key);
    }

    public static String format(int id, Object... args) {
        return String.format(getDefault().locale, getString(id), args);
    }

    public static String format(String key, int id, Object... args) {
        return String.format(getDefault().locale, getString(id, key), args);
    }

    /** The plural text of the key for the count, with the count put in. */
    public static String formatPluralString(String key, int count) {
        int id = idOf(key, "plurals");
        Resources res = resources();
        if (id != 0 && res != null) {
            return res.getQuantityString(id, count, count);
        }
        return count + " " + key;
    }

    /** A time span in seconds as text in the largest whole unit (weeks, days, hours, ...). */
    public static String formatTTLString(int seconds) {
        if (seconds < 60) {
            return formatPluralString("Seconds", seconds);
        } else if (seconds < 60 * 60) {
            return formatPluralString("Minutes", seconds / 60);
        } else if (seconds < 60 * 60 * 24) {
            return formatPluralString("Hours", seconds / (60 * 60));
        } else if (seconds < 60 * 60 * 24 * 7) {
            return formatPluralString("Days", seconds / (60 * 60 * 24));
        }
        return formatPluralString("Weeks", seconds / (60 * 60 * 24 * 7));
    }
}
