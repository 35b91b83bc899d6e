package app.chart.data;

/**
 * String building helpers.
 */
public final class Marker {

    /** Appends value and suffix to builder and returns the text. */
    public static String toMessage(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The prefix followed by the number, as in "_5". */
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** The message followed by the count, as in a parcel's "unread size: 12". */
    public static String battleStrength(String message, int count) {
        return message + count;
    }

    /** The value fraction of the way from from to to. */
    public static float lerp(float fraction, float from, float to) {
        return whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.lerp(fraction, from, to);
    }
}
