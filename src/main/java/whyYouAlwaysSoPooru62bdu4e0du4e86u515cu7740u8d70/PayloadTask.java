package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.Adventure;
import model.Realm;

/**
 * Tells the account's observers that a file finished uploading: fileUploaded with the path, the
 * file, whether it was encrypted, then the encrypted file, its key, iv and size.
 */
public final class PayloadTask implements Runnable {
    private final int account;
    private final String path;
    private final Realm file;
    private final Adventure encryptedFile;
    private final byte[] iv, key;
    private final long size;

    public PayloadTask(int account, String path, Realm file, Adventure encryptedFile, byte[] iv, byte[] key, long size) {
        this.account = account;
        this.path = path;
        this.file = file;
        this.encryptedFile = encryptedFile;
        this.iv = iv;
        this.key = key;
        this.size = size;
    }

    @Override
    public void run() {
        GameHelper.TintedDrawable(account).postNotificationName(GameHelper.fileUploaded, path, file, encryptedFile != null, encryptedFile, key, iv, size);
    }
}
