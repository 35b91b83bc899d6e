/*
 * FantasyWorld item holding two chars, fixed in constructor order.
 */
package app.items;

public final class CharPair extends FantasyWorld {

    public final char first;
    public final char second;

    public CharPair(char c, char c2) {
        this.first = c;
        this.second = c2;
    }
}
