/*
 * Formats a prefixed counter label, choosing plain digits, K or M by size; shorten rounds to one
 * decimal and drops a trailing .0.
 */
package Labels;

import java.util.Locale;

/** Short counter labels: 999, 1.2K, 3M, after a prefix. */
public final class Counter {
    private Counter() {
    }

    public static String format(String prefix, int value) {
        int abs = Math.abs(value);
        String text;
        if (abs < 1000) {
            text = Integer.toString(value);
        } else if (abs < 999950) {
            text = shorten(value / 1000f) + "K";
        } else {
            text = shorten(value / 1000000f) + "M";
        }
        return prefix + text;
    }

    private static String shorten(float v) {
        float r = Math.round(v * 10f) / 10f;
        return r == (int) r ? Integer.toString((int) r) : String.format(Locale.US, "%.1f", r);
    }
}
