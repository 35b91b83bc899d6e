package model;

/** A place in a chat: the dialog and one of its messages (0: none). */
public class Anchor {
    public long dialogId;
    public int messageId;

    public Anchor(long dialogId, int messageId) {
        this.dialogId = dialogId;
        this.messageId = messageId;
    }
}
