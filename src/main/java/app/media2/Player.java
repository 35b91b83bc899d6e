package app.media2;

import app.dispatch.ResultCallback;

/**
 * A player in a chain: it reports its state changes to its listener, and its parent (the player
 * it was started from, or null) is told when it is done.
 */
public final class Player {
    public static final int STATE_IDLE = 1;

    public final Player parent;
    public ResultCallback listener;
    public int state;

    public Player(Player parent) {
        this.parent = parent;
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (listener != null) {
            listener.onResult(state);
        }
    }
}
