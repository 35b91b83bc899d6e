/*
 * Immutable holder for two strings, kept in the order given.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class NamePair {
    public final String first, second;

    public NamePair(String s, String s1) {
        first = s;
        second = s1;
    }
}
