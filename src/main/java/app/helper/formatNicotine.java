package app.helper;

import java.util.Locale;

/**
 * A count in short form: 999, 1.2K, 3.4M, 5B; one decimal, dropped when it is 0.
 */
public final class formatNicotine {

    private final long count;

    public formatNicotine(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        long abs = Math.abs(count);
        if (abs < 1000) {
            return Long.toString(count);
        }
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Truncated rather than rounded, so 1999 shows 1.9K and never 2K.
        double tenths = (long) (value * 10) / 10.0;
        String text = tenths == (long) tenths ? Long.toString((long) tenths) : String.format(Locale.US, "%.1f", tenths);
        return text + units[unit];
    }
}
