package vision;

import peers.PeerId;

/** Which list a participant search fills, as the search replies take it. */
public class Vision extends PeerId {
    public Vision(long dialogId, int threadId) {
        super(dialogId, threadId);
    }
}
