/*
 * Cancels a pending network request when a dialog is cancelled, using the request id captured at
 * construction.
 */
package app.request2;

import android.content.DialogInterface;

import org.telegram.tgnet.ConnectionsManager;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

public final class ActionDispatcher implements DialogInterface.OnCancelListener {

    public final int requestId;

    public ActionDispatcher(final int requestId) {
        this.requestId = requestId;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Reads the account at cancel time, not at construction.
        int currentAccount = AccountHolder2.currentAccount;
        ConnectionsManager.getInstance(currentAccount).cancelRequest(this.requestId, true);
    }
}
