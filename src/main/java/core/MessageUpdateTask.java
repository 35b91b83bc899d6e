/*
 * After a message was stored for sending, this lets observers of the helper's dialog know that the
 * dialog changed.
 */
package core;

import model.ChatMessage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Tells the chat's observers, on the UI thread, that a message was stored for sending. */
public final class MessageUpdateTask implements Runnable {
    public final SendMessagesHelper helper;
    public final ChatMessage message;
    public final int key;
    public final int count;
    public final boolean notify;

    public MessageUpdateTask(SendMessagesHelper helper, ChatMessage message, int key, int count, boolean notify) {
        this.helper = helper;
        this.message = message;
        this.key = key;
        this.count = count;
        this.notify = notify;
    }

    @Override
    public void run() {
        // When notify is false, run posts nothing and observers are not told.
        if (notify) {
            // The event carries only the helper's dialog id, so observers learn which chat changed
            // but not which message.
            helper.getNotificationCenter().postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, helper.dialogId);
        }
    }
}
