package org.telegram.ui;

/** Kind 0 links the peer on the chat screen; kind 1 takes it off the waiting list. */
public final class H6 implements Runnable {
    public final s8 chat;
    public final Long dialogId;
    public final int kind;

    public H6(s8 chat, Long dialogId, int kind) {
        this.chat = chat;
        this.dialogId = dialogId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (!chat.linkedPeers.contains(dialogId)) {
                chat.linkedPeers.add(dialogId);
            }
        } else {
            chat.pendingPeers.remove(dialogId);
        }
    }
}
