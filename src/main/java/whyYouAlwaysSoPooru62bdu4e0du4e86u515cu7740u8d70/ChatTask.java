package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.ui.s8;

/** Kind 1: the peer picked on the chat screen is handed to the link listener and waits to be linked. */
public final class ChatTask implements Runnable {
    public final int kind;
    public final s8 chat;
    public final ChatLinkSource.ClickListener listener;
    public final Long dialogId;

    public ChatTask(int kind, s8 chat, ChatLinkSource.ClickListener listener, Long dialogId) {
        this.kind = kind;
        this.chat = chat;
        this.listener = listener;
        this.dialogId = dialogId;
    }

    @Override
    public void run() {
        chat.pendingPeers.add(dialogId);
        if (listener != null) {
            listener.onClick(dialogId);
        }
    }
}
