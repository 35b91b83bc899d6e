package core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

import org.telegram.messenger.ImageReceiver;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Decodes a cached file's image and, on the main thread, gives it to the file's receivers; the
 * file then leaves the loader's active files. A file that does not decode leaves them too.
 */
public final class LoadTask implements Runnable {
    public final DelayedTask loader;
    public final CachedFile cachedFile;
    public volatile Bitmap bitmap;

    public LoadTask(DelayedTask loader, CachedFile cachedFile) {
        this.loader = loader;
        this.cachedFile = cachedFile;
    }

    @Override
    public void run() {
        Bitmap decoded = cachedFile.file != null && cachedFile.file.exists() ? BitmapFactory.decodeFile(cachedFile.file.getAbsolutePath()) : null;
        bitmap = decoded;
        Dispatcher.dispatch(() -> {
            ArrayList<ImageReceiver> receivers;
            synchronized (cachedFile) {
                receivers = new ArrayList<>(cachedFile.receivers);
            }
            if (decoded != null) {
                for (ImageReceiver receiver : receivers) {
                    receiver.setImageBitmap(decoded);
                }
            }
            loader.activeFiles.remove(cachedFile.key);
        });
    }
}
