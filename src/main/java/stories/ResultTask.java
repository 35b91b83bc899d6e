/*
 * Deletes one story row, matched by dialog and story id, from the account storage in the holder.
 * Any kind other than 0 does nothing. Errors from compiling or running the statement are logged
 * through that storage, not thrown.
 */
package stories;

import org.telegram.SQLite.SQLitePreparedStatement;

import util.ObjectHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountStorage;

/** Storage work for a story, run on the storage queue; kind 0 deletes the stored story. */
public final class ResultTask implements Runnable {
    private final ObjectHolder storage;
    private final long dialogId;
    private final int storyId;
    private final int kind;

    public ResultTask(ObjectHolder storage, long dialogId, int storyId, int kind) {
        this.storage = storage;
        this.dialogId = dialogId;
        this.storyId = storyId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast happens before the kind check, so the holder's value must be an AccountStorage
        // even for kinds that do nothing.
        AccountStorage s = (AccountStorage) storage.value;
        if (kind != 0) {
            return;
        }
        try {
            SQLitePreparedStatement delete = s.storage.database.compileStatement("DELETE FROM stories WHERE dialog_id = ? AND story_id = ?");
            delete.bindLong(1, dialogId);
            delete.bindInteger(2, storyId);
            delete.execute();
        } catch (Throwable e) {
            s.storage.logError(e, true);
        }
    }
}
