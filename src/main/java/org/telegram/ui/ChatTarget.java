package org.telegram.ui;

/** The chat a game link is opened for. */
public class ChatTarget {
    public final long dialogId;

    public ChatTarget(long dialogId) {
        this.dialogId = dialogId;
    }
}
