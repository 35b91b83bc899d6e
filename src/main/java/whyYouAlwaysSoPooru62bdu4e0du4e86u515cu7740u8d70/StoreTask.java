/*
 * Removes one dialog's row from the stored chat list: run, meant for the storage queue, deletes
 * the dialogs row whose did equals dialogId and hands any SQL failure to the storage's
 * checkSQLException.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.SQLite.SQLitePreparedStatement;

/** Storage work for one dialog, on the storage queue. 0: the dialog leaves the stored chat list. */
public final class StoreTask implements Runnable {
    public final int type;
    public final long dialogId;
    public final MessagesStorage storage;

    public StoreTask(int type, long dialogId, MessagesStorage storage) {
        this.type = type;
        this.dialogId = dialogId;
        this.storage = storage;
    }

    @Override
    public void run() {
        SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "DELETE FROM dialogs WHERE did = ?");
        try {
            statement.bindLong(1, dialogId);
            statement.step();
        } catch (Exception e) {
            storage.checkSQLException(e, true);
        } finally {
            // Runs in finally, so the prepared statement is released whether the delete succeeded
            // or threw.
            statement.dispose();
        }
    }
}
