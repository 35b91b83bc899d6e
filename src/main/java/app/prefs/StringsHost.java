package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in preferences under one key, each value followed by the separator.
 * Callers change the queue while holding its lock.
 */
public final class StringsHost {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public StringsHost(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        String stored = prefs.getString(key, "");
        int start = 0;
        int end;
        while (!separator.isEmpty() && (end = stored.indexOf(separator, start)) >= 0) {
            queue.add(stored.substring(start, end));
            start = end + separator.length();
        }
    }
}
