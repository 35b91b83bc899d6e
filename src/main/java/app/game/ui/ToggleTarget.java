package app.game.ui;

/** Something that can be switched on and off. */
public interface ToggleTarget {
    void setActive(boolean active);

    /** A tap on a switch row: the row flips and the target follows it. */
    static void handleFake(ToggleTarget target, android.view.View row) {
        boolean active = !row.isActivated();
        row.setActivated(active);
        target.setActive(active);
    }
}
