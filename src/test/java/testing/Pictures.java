package testing;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a test's drawn picture as a PNG, so that it can be looked at after the run. */
public final class Pictures {
    public static void save(Bitmap bitmap, String path) throws IOException {
        save(bitmap, new File(path));
    }

    public static void save(Bitmap bitmap, File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
