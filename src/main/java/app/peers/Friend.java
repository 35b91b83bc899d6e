package app.peers;

/** A peer found by a search: a user (ImageWriter) or a chat (ShadowHolder). */
public abstract class Friend {
    /** The peer's own id; a chat's dialog id is its negation. */
    public final long dialogId;

    protected Friend(long dialogId) {
        this.dialogId = dialogId;
    }
}
