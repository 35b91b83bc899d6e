/*
 * Equal when both are null; otherwise decided by first's equals.
 */
package app.util;

/**
 * Null-safe equality.
 */
public final class ObjectChecks {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
