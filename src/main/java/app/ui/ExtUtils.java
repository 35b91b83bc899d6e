/*
 * Joins two strings with +, so a null part becomes "null".
 */
package app.ui;

/**
 * Small string helpers.
 */
public final class ExtUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
