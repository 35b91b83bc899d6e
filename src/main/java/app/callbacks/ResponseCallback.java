package app.callbacks;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.valve.rpg.AnimalFriend;

/**
 * Handles a request's answer in its scope, by kind; a failed request changes nothing.
 */
public class ResponseCallback implements RequestDelegate {

    /** A resolved username: its users and chats go into the scope's account. */
    public static final int RESOLVED_PEER = 4;

    private final int kind;
    private final AnimalFriend scope;

    public ResponseCallback(int kind, AnimalFriend scope) {
        if (kind != RESOLVED_PEER) {
            throw new IllegalArgumentException("unknown response kind " + kind);
        }
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (error == null && kind == RESOLVED_PEER && response instanceof TLRPC.TL_contacts_resolvedPeer) {
            TLRPC.TL_contacts_resolvedPeer peer = (TLRPC.TL_contacts_resolvedPeer) response;
            scope.accountHolder.putUsers(peer.users);
            scope.accountHolder.putChats(peer.chats);
        }
    }
}
