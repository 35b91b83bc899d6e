package app.connectivity;

import java.util.ArrayList;

/** Chooses which queued loads start now: source is the queue, items the chosen ones. */
public final class ClickDispatcher {
    public final int mode;
    public final int account;
    public final ArrayList<Object> source = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();
    /** Set while a selection pass is posted; the pass clears it. */
    public volatile boolean scheduled;

    public ClickDispatcher(int mode, int account) {
        this.mode = mode;
        this.account = account;
    }
}
