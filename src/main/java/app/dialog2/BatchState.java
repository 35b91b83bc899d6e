package app.dialog2;

import util.PeerId;

/**
 * Keys of the writers a batch of requests holds: those it loads (primary) and those waiting on it
 * (secondary). Completing the batch forgets both and remembers its tag.
 */
public final class BatchState {
    private final PeerId primary = new PeerId();
    private final PeerId secondary = new PeerId();
    public int completedTag = -1;

    public PeerId primaryMap() {
        return primary;
    }

    public PeerId secondaryMap() {
        return secondary;
    }

    public void complete(int tag) {
        primary.clear();
        secondary.clear();
        completedTag = tag;
    }
}
