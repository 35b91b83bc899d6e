package config;

/** Reads a stored number: a boxed number or its decimal text; null or anything else is 0. */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    public static long toLongValue(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
