package storage;

import org.telegram.SQLite.SQLitePreparedStatement;

import app.logging.ExceptionLogger;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * Storage work for one dialog, run on the storage queue (type 14: records the dialog in the
 * dialogs table, then runs the follow-up on the UI thread).
 */
public final class StorageTask implements Runnable {
    public final MessagesStorage storage;
    public final long dialogId;
    public final Runnable then;
    public final int type;

    public StorageTask(MessagesStorage storage, long dialogId, Runnable then, int type) {
        this.storage = storage;
        this.dialogId = dialogId;
        this.then = then;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 14) {
            try {
                SQLitePreparedStatement state = new SQLitePreparedStatement(storage.database, "INSERT OR IGNORE INTO dialogs(did) VALUES(?)");
                state.bindLong(1, dialogId);
                state.step();
                state.dispose();
            } catch (Exception e) {
                ExceptionLogger.log(e, true);
            }
            Dispatcher.post(then);
        }
    }
}
