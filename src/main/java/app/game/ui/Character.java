/*
 * Plain mutable record of an id, three texts, a code and a count.
 */
package app.game.ui;

public final class Character {
    public int id = 0;
    public String title = null;
    public String subtitle = null;
    public String description = null;
    public int code = 0;
    public int count = 0;
}
