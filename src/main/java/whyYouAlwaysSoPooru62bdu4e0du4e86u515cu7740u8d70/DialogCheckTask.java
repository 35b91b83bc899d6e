/*
 * Runs a dialog action for an account, chosen by the code given to the constructor. Action 0
 * re-posts this same class with code 2 through the message storage queue, so a dialog missing from
 * the account's list is loaded later by the default branch. Actions 1 and 2 work on the account's
 * dialog cache or loader straight away.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import logformat.LogFormat;
import app.config.Logger2;
import model.Dialog;
import storage.StorageTask;

/**
 * Runs one dialog action for an account.
 * <ul>
 *   <li>{@code 0}: if the dialog's last message is unknown, looks the dialog up; a missing
 *       dialog is queued on the message storage, one without a top message is loaded.</li>
 *   <li>{@code 1}: refreshes the dialog by its id.</li>
 *   <li>any other value: loads the dialog.</li>
 * </ul>
 */
public final class DialogCheckTask implements Runnable {

    public final int type;
    public final AccountHost client;
    public final Dialog dialog;

    public DialogCheckTask(AccountHost client, Dialog dialog, int type) {
        this.type = type;
        this.client = client;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Copies the fields to locals before the switch, so every branch works on the same three
        // values.
        int action = this.type;
        Dialog dialog = this.dialog;
        AccountHost client = this.client;
        switch (action) {
            case 0: {
                if (DebugFlags.logsEnabled) {
                    Logger2.log("checkLastDialogMessage for " + dialog.id + " has not message");
                }
                // A null result means no last message is known for this dialog id, and only then
                // is the account's list checked.
                if (client.getMediaDataController().findMessage(0, dialog.id) == null) {
                    long id = dialog.id;
                    Dialog current = (Dialog) client.dialogs.findDialog(id, null);
                    if (current == null) {
                        if (DebugFlags.logsEnabled) {
                            Logger2.log("checkLastDialogMessage for " + dialog.id + " current dialog not found");
                        }
                        MessagesStorage messagesStorage = client.getMessagesStorage();
                        long dialogId = dialog.id;
                        // Code 2 matches neither case 0 nor case 1, so when this task runs it
                        // takes the default branch and calls loadDialog(3, dialog.id, false).
                        DialogCheckTask loadTask = new DialogCheckTask(client, dialog, 2);
                        // The load is not run inline: it is wrapped in a StorageTask with the
                        // dialog id and code 14 and posted to the storage queue.
                        messagesStorage.queue.post(new StorageTask(messagesStorage, dialogId, loadTask, 14));
                    } else {
                        if (DebugFlags.logsEnabled) {
                            LogFormat.appendAndLog(new StringBuilder("checkLastDialogMessage for ")
                                    .append(dialog.id)
                                    .append(" current dialog top message "), current.top_message);
                        }
                        // A nonzero top_message means the dialog already has a top message, and
                        // nothing more is done.
                        if (current.top_message == 0) {
                            client.loadDialog(3, dialog.id, false);
                        }
                    }
                }
                break;
            }
            case 1: {
                long id = dialog.id;
                client.dialogCache.refresh(id);
                break;
            }
            // Any code other than 0 or 1 lands here, including the 2 posted by case 0.
            default:
                client.loadDialog(3, dialog.id, false);
        }

    }
}
