/*
 * Carries a store, a chat and topic, settings and a type fixed at construction, and on run acts on
 * the store according to the type.
 */
package core;

import model.NotifySettings;
import notifications.NotificationsStore;

/** Background work on the notifications store; type 10 saves a chat's settings. */
public final class NotificationsTask implements Runnable {
    public final NotificationsStore store;
    public final long dialogId;
    public final int topicId;
    public final NotifySettings settings;
    public final int type;

    public NotificationsTask(NotificationsStore store, long dialogId, int topicId, NotifySettings settings, int type) {
        this.store = store;
        this.dialogId = dialogId;
        this.topicId = topicId;
        this.settings = settings;
        this.type = type;
    }

    @Override
    public void run() {
        // Only type 10 does anything; with any other type run is a no-op and nothing is saved.
        if (type == 10) {
            store.save(dialogId, topicId, settings);
        }
    }
}
