/*
 * Decodes a Bitmap, with the caller's decode options, from one of the two files held by an
 * ImageWriter: mode 0 reads the first file, and mode 1 or any other mode reads the second.
 */
package app.ui.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * FileBitmapLoader —— 从文件加载 Bitmap
 */
public final class FileBitmapLoader implements BitmapSource {

    public final int mode;
    public final ImageWriter files;

    public FileBitmapLoader(int mode, ImageWriter imageWriter) {
        this.mode = mode;
        this.files = imageWriter;
    }

    @Override
    public final Bitmap decode(BitmapFactory.Options o) {
        switch (mode) {
            case 1:
                return BitmapFactory.decodeFile(files.secondFile.getPath(), o);
            case 0:
                return BitmapFactory.decodeFile(files.firstFile.getPath(), o);
            default:
                return BitmapFactory.decodeFile(files.secondFile.getPath(), o);
        }
    }
}
