package session;

import app.anim.GameHost;

/** Follows one state view's time; the tracker lets go of it when its closing animation ends. */
public class Tracker {
    public final GameHost stateView;

    public Tracker(GameHost stateView) {
        this.stateView = stateView;
    }
}
