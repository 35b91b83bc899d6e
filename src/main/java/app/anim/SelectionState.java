package app.anim;

/** An on/off state a view or list shares with its handlers. */
public final class SelectionState {
    public boolean active;
}
