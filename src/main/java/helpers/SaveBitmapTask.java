/*
 * Writes the bitmap to its file as JPEG, or deletes the file when there is no usable bitmap; write
 * errors are only logged.
 */
package helpers;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.telegram.messenger.FileLog;

/** Writes a bitmap as JPEG to a file; with no bitmap it removes the file. */
public class SaveBitmapTask implements Runnable {
    private final File file;
    private final Bitmap bitmap;
    private final int quality;

    public SaveBitmapTask(File file, Bitmap bitmap, int quality) {
        this.file = file;
        this.bitmap = bitmap;
        this.quality = quality;
    }

    @Override
    public void run() {
        // A recycled bitmap can't be compressed, so it counts as none.
        if (bitmap == null || bitmap.isRecycled()) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A quality of zero or below falls back to 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality > 0 ? quality : 80, out);
        } catch (Exception e) {
            FileLog.e(e);
        }
    }
}
