/*
 * Each check returns its argument unchanged when it passes, so a call can wrap an expression in
 * place; a failure throws with the given message.
 */
package util;

/** Argument checks with the messages the callers give. */
public final class Logs {
    private Logs() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * An empty string fails like null.
     */
    public static String checkType(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
