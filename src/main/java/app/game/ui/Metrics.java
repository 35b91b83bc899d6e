package app.game.ui;

/** Vertical layout of a panel: its full height and the top its content starts at. */
public class Metrics {
    public int height;
    public int top;
}
