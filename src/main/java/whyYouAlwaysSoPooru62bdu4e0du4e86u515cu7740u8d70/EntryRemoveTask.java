/*
 * Rewrites one dialog entry's row: run binds its dialog id and flags into a REPLACE, which inserts
 * the row or replaces any row it clashes with on a unique key.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.SQLite.SQLitePreparedStatement;

/** Storage work for a changed dialog entry, on the storage queue. 4: its row is written again. */
public final class EntryRemoveTask implements Runnable {
    public final MessagesStorage storage;
    public final int type;
    public final DialogEntry entry;

    public EntryRemoveTask(MessagesStorage storage, int type, DialogEntry entry) {
        this.storage = storage;
        this.type = type;
        this.entry = entry;
    }

    @Override
    public void run() {
        SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "REPLACE INTO dialogs(did, flags) VALUES(?, ?)");
        try {
            statement.bindLong(1, entry.dialogId);
            statement.bindInteger(2, entry.flags);
            statement.step();
        } catch (Exception e) {
            // SQL failures go to the storage's check instead of leaving the queue.
            storage.checkSQLException(e, true);
        } finally {
            // Runs in finally, so the statement is released even when step throws.
            statement.dispose();
        }
    }
}
