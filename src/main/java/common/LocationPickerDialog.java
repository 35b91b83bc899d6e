package common;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.telegram.messenger.FileLog;

/** Writes a bitmap to a file, off the UI thread. format 1 writes a PNG, any other a JPEG. */
public final class LocationPickerDialog implements Runnable {
    public final File file;
    public final Bitmap bitmap;
    public final int format;

    public LocationPickerDialog(File file, Bitmap bitmap, int format) {
        this.file = file;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public void run() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 87, out);
        } catch (IOException e) {
            FileLog.e(e);
        }
    }
}
