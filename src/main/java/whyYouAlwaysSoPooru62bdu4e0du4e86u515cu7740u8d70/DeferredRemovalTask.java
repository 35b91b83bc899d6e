/*
 * Runnable that reports a stored request error for one dialog to an AccountHolder, then either
 * removes that dialog from the account's pending queue or posts a dialog-updated event for it,
 * chosen by an integer type fixed at construction.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class DeferredRemovalTask implements Runnable {
    public final AccountHolder connection;
    public final long dialogId;
    /**
     * Only 0 is singled out; every other value takes the notification path.
     */
    public final int opType;
    public final TLRPC.TL_error error;

    public DeferredRemovalTask(AccountHolder account, TLRPC.TL_error err, long dialogKey, int type) {
        opType = type;
        connection = account;
        error = err;
        dialogId = dialogKey;
    }

    @Override
    public final void run() {
        var opTypeValue = opType;
        var dialog = dialogId;
        var err = error;
        var account = connection;
        // Both variants handle the error; type 0 drops the pending entry, others post a notification
        switch (opTypeValue) {
            case 0:
                account.handleError(dialog, err.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
                // Removal comes after handleError, so the dialog is still pending while its error
                // is reported.
                account.pendingQueue.remove(dialog);
                break;
            default:
                account.handleError(dialog, err.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
                GameHelper.getInstance(account.currentAccount).postNotification(
                        GameHelper.EVENT_DIALOG_UPDATED, new Object[]{dialog});
                break;
        }
    }
}
