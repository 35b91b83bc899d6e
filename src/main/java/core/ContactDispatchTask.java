/*
 * Reports a chat's finished update to a contact sink and a message sink. run does no work on its
 * own thread; it posts one step to the UI thread, and that step calls whichever sinks are
 * non-null, the contact sink first.
 */
package core;

import model.ContactSink;
import model.MessageSink;
import types.PeerId;

/** After a chat's updates were applied: tells both sinks, on the UI thread. */
public final class ContactDispatchTask implements Runnable {
    public final Account2 account;
    public final ContactSink contactSink;
    public final long chatId;
    public final MessageSink messageSink;
    public final PeerId peer;
    public final int type;
    public final long token;

    public ContactDispatchTask(Account2 account, ContactSink contactSink, long chatId, MessageSink messageSink, PeerId peer, int type, long token) {
        this.account = account;
        this.contactSink = contactSink;
        this.chatId = chatId;
        this.messageSink = messageSink;
        this.peer = peer;
        this.type = type;
        this.token = token;
    }

    @Override
    public void run() {
        // Both callbacks run back to back in one posted step on the UI thread, not on the thread
        // that ran this task.
        MainThread.post(() -> {
            // Either sink may be null and is then skipped, so a caller can pass only the one it
            // needs.
            if (contactSink != null) {
                contactSink.onSynced(chatId, type, token);
            }
            if (messageSink != null) {
                messageSink.onMessagesSynced(peer);
            }
        });
    }
}
