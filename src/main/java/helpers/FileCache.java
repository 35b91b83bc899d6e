package helpers;

import java.io.File;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.Utilities;

/** Per-account folder of cached bitmaps; files are written on its own queue. */
public class FileCache {
    public static final Utilities.DispatchQueue queue = new Utilities.DispatchQueue("fileCacheQueue");
    private static final FileCache[] instances = new FileCache[16];

    public final File dir;

    private FileCache(File dir) {
        this.dir = dir;
    }

    public static synchronized FileCache getFile(int account) {
        if (instances[account] == null) {
            File dir = new File(ApplicationLoader.applicationContext.getCacheDir(), "bitmaps" + account);
            dir.mkdirs();
            instances[account] = new FileCache(dir);
        }
        return instances[account];
    }

    /** The file for the image asked for at time. */
    public File cache(long time) {
        return new File(dir, time + ".jpg");
    }
}
