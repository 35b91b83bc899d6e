package org.telegram.messenger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns image locations into bitmaps for ImageReceivers: inline bytes and local files are decoded,
 * server files are downloaded by FileLoader first, web addresses are fetched into the cache
 * directory. Decoding runs on the cache queue; bitmaps are kept in a memory cache by key and
 * handed to the receiver on the UI thread.
 */
public class ImageLoader {
    private static volatile ImageLoader instance;
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** Download progress (0..1) of files being loaded, by file name. */
    final ConcurrentHashMap<String, Float> fileProgresses = new ConcurrentHashMap<>();
    private final LruCache<String, Bitmap> memCache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) instance = new ImageLoader();
            }
        }
        return instance;
    }

    public Float getFileProgress(String fileName) {
        return fileName != null ? fileProgresses.get(fileName) : null;
    }

    /**
     * Loads location for receiver; the bitmap (or null on failure) goes back through
     * receiver.setImageBitmapByKey with the receiver's load generation, so stale loads are dropped.
     */
    void loadImage(ImageReceiver receiver, ImageLocation location, String ext, int account, boolean thumb, int generation) {
        String key = location.getKey();
        Bitmap cached = key != null ? memCache.get(key) : null;
        if (cached != null) {
            receiver.setImageBitmapByKey(cached, thumb, true, generation);
            return;
        }
        if (location.photoSize != null && location.photoSize.bytes != null) {
            byte[] bytes = location.photoSize.bytes;
            Utilities.cache.postRunnable(() -> deliver(receiver, key, BitmapFactory.decodeByteArray(bytes, 0, bytes.length), thumb, generation));
        } else if (location.location != null) {
            File file = FileLoader.getInstance(account).getPathToAttach(location.photoSize != null ? location.photoSize : location.document, true);
            boolean video = "mp4".equals(ext) && location.photoSize == null;
            FileLoader.getInstance(account).loadFile(location.location, file.getName(), location.currentSize,
                    loaded -> Utilities.cache.postRunnable(() -> deliver(receiver, key, loaded != null ? decode(loaded, video) : null, thumb, generation)));
        } else if (location.path != null && (location.path.startsWith("http://") || location.path.startsWith("https://"))) {
            Utilities.cache.postRunnable(() -> deliver(receiver, key, decode(fetch(location.path), false), thumb, generation));
        } else if (location.path != null) {
            Utilities.cache.postRunnable(() -> deliver(receiver, key, decode(new File(location.path), location.path.endsWith(".mp4")), thumb, generation));
        }
    }

    /** Stops the download of a server file the location names, if one runs. */
    void cancelLoad(ImageLocation location, int account) {
        if (location != null && location.location != null) {
            FileLoader.getInstance(account).cancelLoadFile(location.getKey());
        }
    }

    private void deliver(ImageReceiver receiver, String key, Bitmap bitmap, boolean thumb, int generation) {
        if (bitmap != null && key != null) memCache.put(key, bitmap);
        uiHandler.post(() -> receiver.setImageBitmapByKey(bitmap, thumb, false, generation));
    }

    /** The web address's content, kept in the cache directory under the address's hash. */
    private static File fetch(String url) {
        File file = new File(ApplicationLoader.applicationContext.getCacheDir(), "web_" + Integer.toHexString(url.hashCode()) + ".jpg");
        if (file.exists()) return file;
        File temp = new File(file.getPath() + ".temp");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[32 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            return temp.renameTo(file) ? file : null;
        } catch (Exception e) {
            FileLog.e(e);
            temp.delete();
            return null;
        }
    }

    /** A still (a video's first frame), scaled down by powers of two to about the photo size. */
    private static Bitmap decode(File file, boolean video) {
        if (file == null || !file.exists()) return null;
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                return retriever.getFrameAtTime(0);
            } catch (Exception e) {
                FileLog.e(e);
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignore) {
                }
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int max = AndroidUtilities.getPhotoSize();
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
