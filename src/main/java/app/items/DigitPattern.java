/*
 * FantasyWorld item carrying a fixed regex string that matches one decimal digit.
 */
package app.items;

public final class DigitPattern extends FantasyWorld {

    public final String pattern = "\\d";
}
