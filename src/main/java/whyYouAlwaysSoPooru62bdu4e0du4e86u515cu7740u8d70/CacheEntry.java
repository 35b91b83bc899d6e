package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.Arrays;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

/**
 * Uploads one file to the server in numbered parts of PART_SIZE bytes, one request at a time, on
 * the file queue. A part shorter than PART_SIZE is the last one, except while a file still being
 * written (estimatedSize) has not reached its final size: then the read is tried again shortly.
 * Progress and the end (the uploaded file, or null on failure) go to callback.
 */
public class CacheEntry {
    public static final int PART_SIZE = 128 * 1024;

    public final int account;
    public final String path;
    public final boolean encrypted;
    /** The size the caller expects while the file is still being written; 0 when it is complete. */
    public final long estimatedSize;
    public final long fileId = new SecureRandom().nextLong();
    /** Keep the uploaded file's id for the path in the paths table. */
    public boolean persistent;
    public AnimationHost callback;
    /** The file's size once it is completely written, when known (0 until then). */
    public volatile long finalSize;
    private int part;
    private long uploaded;

    /** type is the kind of file (document, photo, ...), which the upload does not depend on. */
    public CacheEntry(int account, String path, boolean encrypted, long estimatedSize, int type) {
        this.account = account;
        this.path = path;
        this.encrypted = encrypted;
        this.estimatedSize = estimatedSize;
    }

    public void start() {
        Utilities.导引元素之力.postRunnable(this::sendNextPart);
    }

    private void sendNextPart() {
        File file = new File(path);
        byte[] buffer = new byte[PART_SIZE];
        int read;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(uploaded);
            read = Math.max(0, in.read(buffer));
        } catch (Exception e) {
            FileLog.e(e);
            callback.onEnded(this, null);
            return;
        }
        if (read < PART_SIZE && estimatedSize != 0 && (finalSize == 0 || uploaded + read < finalSize)) {
            Utilities.导引元素之力.postRunnable(this::sendNextPart, 100);
            return;
        }
        TLRPC.TL_upload_saveFilePart req = new TLRPC.TL_upload_saveFilePart();
        req.file_id = fileId;
        req.file_part = part;
        req.bytes = read == PART_SIZE ? buffer : Arrays.copyOf(buffer, read);
        boolean last = read < PART_SIZE;
        ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> Utilities.导引元素之力.postRunnable(() -> {
            if (error != null) {
                callback.onEnded(this, null);
                return;
            }
            part++;
            uploaded += read;
            callback.onProgress(this, uploaded, last ? uploaded : finalSize > 0 ? finalSize : Math.max(estimatedSize, file.length()));
            if (!last) {
                sendNextPart();
                return;
            }
            TLRPC.TL_inputFile result = new TLRPC.TL_inputFile();
            result.id = fileId;
            result.parts = part;
            result.name = file.getName();
            if (persistent) {
                MessagesStorage storage = MessagesStorage.getInstance(account);
                storage.storageQueue.postRunnable(() -> {
                    SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "REPLACE INTO paths VALUES(?, ?, ?)");
                    try {
                        statement.bindLong(1, fileId);
                        statement.bindString(2, path);
                        statement.bindInteger(3, 0);
                        statement.step();
                    } catch (Exception e) {
                        storage.checkSQLException(e, true);
                    } finally {
                        statement.dispose();
                    }
                });
            }
            callback.onEnded(this, result);
        }));
    }
}
