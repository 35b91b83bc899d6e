package org.telegram.messenger;

import org.telegram.SQLite.SQLitePreparedStatement;

import companions.Companion;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ActionItem;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendMessagesHelper;

/** Replies typed into a message notification. */
public final class WearReplyReceiver {
    /** How many replies went out from notifications. */
    public static int 你说得对;

    /**
     * Sends text to the chat dialogId (topic topicId, 0 for the chat) from the account, and marks
     * the chat's messages up to maxId read, as the user has answered them. Empty text sends nothing.
     */
    public static void 你说得对(int topicId, int maxId, long dialogId, CharSequence text, ActionItem account) {
        if (text == null || text.toString().trim().isEmpty()) {
            return;
        }
        你说得对++;
        SendMessagesHelper.getInstance(account.currentAccount).sendMessage(new Companion(dialogId), null, text.toString(), null, true, null, null, false);
        MessagesStorage storage = account.getController().getMessagesStorage();
        storage.storageQueue.postRunnable(() -> {
            SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "UPDATE messages_v2 SET read_state = 1 WHERE uid = ? AND mid <= ? AND out = 0");
            try {
                statement.bindLong(1, dialogId);
                statement.bindInteger(2, maxId);
                statement.step();
            } catch (Exception e) {
                storage.checkSQLException(e, true);
            } finally {
                statement.dispose();
            }
        });
    }
}
