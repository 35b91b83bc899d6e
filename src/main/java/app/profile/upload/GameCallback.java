/*
 * Handles a username resolve reply on the thread that runs it. It first dismisses and clears the
 * dialog in slot 0 of each holder array, so anyone sharing an array then sees it empty. A reply
 * that is an error, or is not a resolved peer, goes to handleError for dialogId. Otherwise the
 * users and chats are stored in the account holder before the user id is passed on.
 */
package app.profile.upload;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;

import model.RuinCity;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * A username lookup's reply on the UI thread: the progress dialogs close; a resolved user is kept
 * and their chat opened from the screen that asked; an error is kept for the dialog it named.
 */
public final class GameCallback implements Runnable {
    public final long dialogId;
    public final String username;
    public final TLObject response;
    public final TLRPC.TL_error error;
    public final I1 fragment;
    public final RuinCity[] progress, progress2;

    public GameCallback(long dialogId, String username, TLObject response, TLRPC.TL_error error, I1 fragment, RuinCity[] progress, RuinCity[] progress2) {
        this.dialogId = dialogId;
        this.username = username;
        this.response = response;
        this.error = error;
        this.fragment = fragment;
        this.progress = progress;
        this.progress2 = progress2;
    }

    @Override
    public void run() {
        for (RuinCity[] dialogs : new RuinCity[][]{progress, progress2}) {
            if (dialogs != null && dialogs[0] != null) {
                dialogs[0].dismiss();
                dialogs[0] = null;
            }
        }
        AccountHolder holder = AccountHolder.getInstance(fragment.currentAccount);
        if (error != null || !(response instanceof TLRPC.TL_contacts_resolvedPeer)) {
            // With no error, as when the reply has another type or is null, the username is what
            // gets reported.
            holder.handleError(dialogId, error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : username);
            return;
        }
        TLRPC.TL_contacts_resolvedPeer peer = (TLRPC.TL_contacts_resolvedPeer) response;
        holder.putUsers(peer.users);
        holder.putChats(peer.chats);
        // Only a peer with a nonzero user id is passed on; a resolved chat is stored but nothing
        // else happens with it.
        if (peer.peer != null && peer.peer.user_id != 0) {
            I1.脚叫做勾八偶尔骑骑小马(peer.peer.user_id, fragment);
        }
    }
}
