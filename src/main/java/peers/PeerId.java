package peers;

/** Which message list a load fills: a dialog, or one thread of it (threadId 0 for the whole dialog). */
public class PeerId {
    public final long dialogId;
    public final int threadId;

    public PeerId(long dialogId, int threadId) {
        this.dialogId = dialogId;
        this.threadId = threadId;
    }
}
