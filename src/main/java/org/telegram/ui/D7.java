/*
 * A Runnable that, for kind 2, copies the messages loaded for dialogId under the primary account
 * of the item's session into the item, and records dialogId on it.
 */
package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

import messenger.AccountControllers;
import viewer.ViewerItem;
import viewer.ViewerSession;

/** Runs once a viewer item's dialog was loaded; kind 2 gives the item the loaded messages. */
public final class D7 implements Runnable {
    public final int kind;
    public final long dialogId;
    public final ViewerItem item;

    public D7(int kind, long dialogId, ViewerItem item) {
        this.kind = kind;
        this.dialogId = dialogId;
        this.item = item;
    }

    @Override
    public void run() {
        // Any kind other than 2 leaves the item untouched.
        if (kind == 2) {
            ArrayList<TLRPC.Message> messages = AccountControllers.get(ViewerSession.primaryAccount(item.session)).loaded.get(dialogId);
            item.dialogId = dialogId;
            // Cleared before the null check, so a dialog with nothing loaded leaves the item with
            // an empty list, not its previous messages.
            item.messages.clear();
            if (messages != null) {
                item.messages.addAll(messages);
            }
        }
    }
}
