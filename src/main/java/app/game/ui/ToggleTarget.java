package app.game.ui;

/** Something that can be switched on and off. */
public interface ToggleTarget {
    void setActive(boolean active);
}
