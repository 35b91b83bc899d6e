package messaging;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.dialog2.EconomyHost;
import app.highlight.DialogClickListener;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Reply to contacts.resolveUsername sent for a username line: the peers it brings are kept by the
 * account and stored, then, on the UI thread, the line shows the user or, failing that, its text.
 */
public final class RequestCallback implements RequestDelegate {
    public final DialogClickListener listener;
    public final String username;
    public final AccountHolder accountHolder;
    public final MessageStore store;
    public final int kind;

    public RequestCallback(DialogClickListener listener, String username, AccountHolder accountHolder, MessageStore store, int kind) {
        this.listener = listener;
        this.username = username;
        this.accountHolder = accountHolder;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        Dispatcher.runOnUiThread(() -> {
            EconomyHost host = (EconomyHost) listener.EmojiLabel;
            host.pendingRequest = 0;
            // A reply for a username the line no longer shows is dropped.
            if (!username.equals(host.label)) {
                return;
            }
            if (response instanceof TLRPC.TL_contacts_resolvedPeer) {
                TLRPC.TL_contacts_resolvedPeer res = (TLRPC.TL_contacts_resolvedPeer) response;
                accountHolder.putUsers(res.users);
                accountHolder.putChats(res.chats);
                store.putUsersAndChats(res.users, res.chats);
                TLRPC.User user = res.peer instanceof TLRPC.TL_peerUser ? accountHolder.getUser(res.peer.user_id) : null;
                if (user != null) {
                    host.applyEconomy(user);
                    return;
                }
            }
            host.configure(false, null, (String) listener.FilledSegment, "");
        });
    }
}
