/*
 * Prefix and substring tests that can ignore case.
 */
package text;

/** String tests with an ignore-case switch. */
public final class Strings {

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // False when prefix is longer than s, since regionMatches checks bounds.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean contains(String s, String part, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.contains(part);
        }
        // Tries each start where part still fits; an empty part matches at 0.
        for (int i = 0; i + part.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
