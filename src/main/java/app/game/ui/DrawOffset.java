package app.game.ui;

/** Top of the row being drawn within its gradient list, so one gradient runs across all rows. */
public final class DrawOffset {
    public static float y;

    private DrawOffset() {
    }
}
