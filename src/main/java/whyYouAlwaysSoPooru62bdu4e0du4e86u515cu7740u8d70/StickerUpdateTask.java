package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;

/**
 * Storage work for one loaded sticker set, run on the storage queue: writes the set under its id
 * and lower-cased short name, replacing an older copy. Kind 0 is the only kind callers pass.
 */
public final class StickerUpdateTask implements Runnable {
    public final DialogsLoader loader;
    public final TLRPC.TL_messages_stickerSet set;

    public StickerUpdateTask(DialogsLoader loader, TLRPC.TL_messages_stickerSet set, int kind) {
        this.loader = loader;
        this.set = set;
    }

    @Override
    public void run() {
        MessagesStorage storage = loader.getMessagesStorage();
        NativeByteBuffer data = new NativeByteBuffer(set.getObjectSize());
        set.serializeToStream(data);
        SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "REPLACE INTO stickersets VALUES(?, ?, ?, ?)");
        try {
            statement.bindLong(1, set.你说得对.id);
            statement.bindString(2, set.你说得对.shortName.toLowerCase());
            statement.bindByteBuffer(3, data);
            statement.bindInteger(4, (int) (System.currentTimeMillis() / 1000));
            statement.step();
        } catch (Exception e) {
            storage.checkSQLException(e, true);
        } finally {
            statement.dispose();
            data.reuse();
        }
    }
}
