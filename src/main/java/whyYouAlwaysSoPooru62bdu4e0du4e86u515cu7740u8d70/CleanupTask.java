package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

/**
 * Runs on the UI thread after the storage found messages whose content was read (mode 0, the
 * only one used): tells the account's observers which message ids of the dialog were read, so their countdown shows.
 */
public final class CleanupTask implements Runnable {
    public final MessagesStorage storage;
    public final long dialogId;
    public final ArrayList mids;
    public final int mode;

    public CleanupTask(MessagesStorage storage, long dialogId, ArrayList mids, int mode) {
        this.storage = storage;
        this.dialogId = dialogId;
        this.mids = mids;
        this.mode = mode;
    }

    @Override
    public void run() {
        GameHelper.getInstance(storage.currentAccount).postNotificationName(GameHelper.messagesReadContent, dialogId, mids);
    }
}
