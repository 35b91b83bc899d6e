/*
 * FantasyWorld item holding one String, set in the constructor and never reassigned.
 */
package app.items;

public final class StringHolder extends FantasyWorld {

    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
