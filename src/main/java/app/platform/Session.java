package app.platform;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.telegram.messenger.FileLog;

import app.game.ui.FallbackBitmapDrawable;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.PageStore;

/**
 * An account's photo upload session. A photo whose file is not written yet is first saved from
 * its preview as a JPEG; the file then goes up in parts through the account's uploads, which
 * report the uploaded file (GameHelper.fileUploaded).
 */
public class Session {
    public final int account;

    public Session(int account) {
        this.account = account;
    }

    /** Uploads the photo name in dir, taken at date (ms, 0 when unknown). */
    public void upload(String dir, String name, long date, FallbackBitmapDrawable preview) {
        File file = new File(dir, name);
        if (!file.exists()) {
            Bitmap bitmap = preview == null ? null : preview.getBitmap();
            if (bitmap == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 87, out);
            } catch (Exception e) {
                FileLog.e(e);
                return;
            }
        }
        if (date > 0) {
            file.setLastModified(date);
        }
        PageStore.getInstance(account).uploadFile(file.getPath(), false, 0, 1, false, false);
    }
}
