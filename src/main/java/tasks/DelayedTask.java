package tasks;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * Work on a chat run some time after a request returned. kind 19: a channel just joined; if the
 * account knows the chat by then, the chat list is told to reload so the channel shows in it.
 */
public final class DelayedTask implements Runnable {
    public final int account;
    public final TLRPC.Chat chat;
    public final int kind;

    public DelayedTask(int account, TLRPC.Chat chat, int kind) {
        this.account = account;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            AccountHolder controller = AccountHolder.getInstance(account);
            if (controller.getChat(chat.id) != null) {
                controller.updateDialogs(false);
            }
        }
    }
}
