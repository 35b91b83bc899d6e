/*
 * Joins a prefix, a decimal integer and a suffix into one string.
 */
package app.ui.util;

/**
 * String building helpers.
 */
public final class AnimalFriend {

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
