/*
 * Runs one of two dialog actions on an AccountHolder, chosen by mode. Mode 0 only records a dialog
 * id and key as the controller's last values. Any other mode removes the key's entry from the
 * dialog found through peerHelper. When that leaves the dialog with no entries, the dialog is
 * dropped from the peer helper and the dialog list, a StoreTask is queued, and the dialogs are
 * refreshed. Otherwise an EntryRemoveTask is queued to persist the smaller entry map.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.HashMap;

public final class DialogRemoveTask implements Runnable {
    /**
     * 0 selects the bookkeeping branch; every other value, negative ones included, takes the
     * removal branch.
     */
    public final int mode;
    public final AccountHolder controller;
    public final long dialogId;
    public final int key;

    public DialogRemoveTask(AccountHolder messagesController, long l, int n, int n2) {
        this.mode = n2;
        this.controller = messagesController;
        this.dialogId = l;
        this.key = n;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int n = this.mode;
        int n2 = this.key;
        long l = this.dialogId;
        AccountHolder messagesController = this.controller;
        switch (n) {
            case 0: {
                messagesController.lastDialogId = l;
                messagesController.lastKey = n2;
                return;
            }
            default: {
                PeerStorage.PeerId peerId = messagesController.peerHelper;
                // If no dialog matches, nothing is changed, queued or refreshed.
                DialogEntry dialogEntry = (DialogEntry) peerId.findDialog(l, null);
                boolean removed;
                if (dialogEntry != null) {
                    HashMap entries = dialogEntry.entries;
                    // The key is boxed to Integer so that it matches Integer map keys. Removing an
                    // absent key leaves the map unchanged, and the emptiness check still runs.
                    entries.remove(Integer.valueOf(n2));
                    if (entries.isEmpty()) {
                        peerId.removeEntry(l);
                        messagesController.dialogs.remove(dialogEntry);
                        MessagesStorage messagesStorage = messagesController.getMessagesStorage();
                        // Because this is queued rather than run here, persistence happens after
                        // the in-memory removal has already taken effect.
                        messagesStorage.taskQueue.add(new StoreTask(0, l, messagesStorage));
                        removed = true;
                    } else {
                        MessagesStorage messagesStorage = messagesController.getMessagesStorage();
                        messagesStorage.taskQueue.add(new EntryRemoveTask(messagesStorage, 4, dialogEntry));
                        removed = false;
                    }
                } else {
                    removed = false;
                }
                // Only the path that empties the dialog triggers updateDialogs; removing a single
                // entry skips the refresh.
                if (removed) {
                    messagesController.updateDialogs(false);
                }
                return;
            }
        }
    }
}
