/*
 * Restarts an account with stored ids and then schedules a sync. The order in run matters. The
 * running flag is cleared and the three ids are cached before start() is called. The SyncTask is
 * posted only after start() returns, and it gets the filter and both peers fixed at construction.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.ChatFilter;
import peer.PeerId;
import sync.SyncTask;

/**
 * Clears the account's running flag, hands the stored ids to its message storage,
 * starts the account and then posts a {@link SyncTask}.
 */
public final class SessionStarter implements Runnable {

    public final int accountId;
    public final PeerId peer;
    public final int messageId;
    public final PeerId peerIds;
    public final AccountHost app;
    public final ChatFilter filter;
    public final int chatId;

    /**
     * The parameters put chatId before messageId, unlike the field order. Both are int, so swapped
     * arguments still compile.
     */
    public SessionStarter(AccountHost host, int accountId, int chatId, int messageId, ChatFilter filter, PeerId peer, PeerId peerIds) {
        this.app = host;
        this.accountId = accountId;
        this.chatId = chatId;
        this.messageId = messageId;
        this.filter = filter;
        this.peer = peer;
        this.peerIds = peerIds;
    }

    @Override
    public final void run() {
        ChatFilter chatFilter = filter;
        PeerId firstPeer = peer;
        PeerId secondPeer = peerIds;
        AccountHost app = this.app;
        app.running = false;
        app.getMessagesStorage().cacheAccount(this.accountId);
        app.getMessagesStorage().cacheChat(this.chatId);
        app.getMessagesStorage().cacheMessage(this.messageId);
        app.start();
        // The sync is queued through TaskRunner rather than run inline, with code 22.
        TaskRunner.post(new SyncTask(app, chatFilter, firstPeer, secondPeer, 22));
    }
}
