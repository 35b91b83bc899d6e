package model;

/** Something that happened in a chat: which chat, what kind of thing, and when (server seconds). */
public class ChatEvent {
    public final long dialogId;
    public final int kind;
    public final int date;

    public ChatEvent(long dialogId, int kind, int date) {
        this.dialogId = dialogId;
        this.kind = kind;
        this.date = date;
    }
}
