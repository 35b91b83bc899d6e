package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import secretroles.NorthKingdom;
import secretroles.RedCity;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * Opens links to peers by username. A resolved reply's users and chats are kept by the account,
 * the target link learns its dialog and the opener opens it; any other reply is "not found" for
 * the link as typed.
 */
public class x4 {
    public int resolvedCount;

    public void onResolved(RedCity typed, NorthKingdom opener, TLObject response, RedCity target, int account) {
        if (!(response instanceof TLRPC.TL_contacts_resolvedPeer)) {
            opener.notFound(typed);
            return;
        }
        TLRPC.TL_contacts_resolvedPeer resolved = (TLRPC.TL_contacts_resolvedPeer) response;
        AccountHolder controller = AccountHolder.getInstance(account);
        controller.putUsers(resolved.users, false);
        controller.putChats(resolved.chats, false);
        TLRPC.Peer peer = resolved.peer;
        target.dialogId = peer.user_id != 0 ? peer.user_id : -(peer.chat_id != 0 ? peer.chat_id : peer.channel_id);
        resolvedCount++;
        opener.open(target);
    }
}
