package org.telegram.messenger;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One account's auto-download settings and the observers of files being loaded. FileLoader
 * reports progress and ends here; observers and load callbacks hear of them on the UI thread.
 */
public class DownloadController {
    /** Media kinds in the download mask. */
    public static final int AUTODOWNLOAD_TYPE_PHOTO = 1, AUTODOWNLOAD_TYPE_VIDEO = 4;

    private static final ConcurrentHashMap<Integer, DownloadController> instances = new ConcurrentHashMap<>();
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public final int currentAccount;
    /** Kinds downloaded without a tap (photos by default) and the largest video loaded so. */
    public int currentDownloadMask = AUTODOWNLOAD_TYPE_PHOTO;
    public long maxVideoSize = 10 * 1024 * 1024;
    private int lastTag;
    private final HashMap<String, ArrayList<DownloadController$FileDownloadProgressListener>> observers = new HashMap<>();
    private final HashMap<Integer, String> observedByTag = new HashMap<>();
    private final ConcurrentHashMap<String, ArrayList<FileLoader.FileLoadCallback>> loadCallbacks = new ConcurrentHashMap<>();

    public DownloadController(int account) {
        currentAccount = account;
    }

    public static DownloadController getInstance(int account) {
        return instances.computeIfAbsent(account, DownloadController::new);
    }

    public synchronized int generateObserverTag() {
        return ++lastTag;
    }

    public int getCurrentDownloadMask() {
        return currentDownloadMask;
    }

    /** Whether media of the kind and size load without a tap. */
    public boolean canDownloadMedia(int type, long size) {
        return (currentDownloadMask & type) != 0 && (type != AUTODOWNLOAD_TYPE_VIDEO || size <= maxVideoSize);
    }

    /** Starts telling listener about fileName; a listener observes one file at a time. */
    public synchronized void addLoadingFileObserver(String fileName, MessageObject messageObject, DownloadController$FileDownloadProgressListener listener) {
        removeLoadingFileObserver(listener);
        ArrayList<DownloadController$FileDownloadProgressListener> list = observers.get(fileName);
        if (list == null) observers.put(fileName, list = new ArrayList<>());
        list.add(listener);
        observedByTag.put(listener.getObserverTag(), fileName);
    }

    public synchronized void removeLoadingFileObserver(DownloadController$FileDownloadProgressListener listener) {
        String fileName = observedByTag.remove(listener.getObserverTag());
        ArrayList<DownloadController$FileDownloadProgressListener> list = fileName != null ? observers.get(fileName) : null;
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) observers.remove(fileName);
        }
    }

    private synchronized ArrayList<DownloadController$FileDownloadProgressListener> observersOf(String fileName) {
        ArrayList<DownloadController$FileDownloadProgressListener> list = observers.get(fileName);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    void addLoadCallback(String fileName, FileLoader.FileLoadCallback callback) {
        loadCallbacks.computeIfAbsent(fileName, k -> new ArrayList<>()).add(callback);
    }

    void onFileProgress(String fileName, long done, long total) {
        ImageLoader.getInstance().fileProgresses.put(fileName, total > 0 ? (float) done / total : 0f);
        uiHandler.post(() -> {
            for (DownloadController$FileDownloadProgressListener listener : observersOf(fileName)) {
                listener.onProgressDownload(fileName, done, total);
            }
        });
    }

    /** The load of fileName ended with file, or failed (file null), or was cancelled. */
    void onFileEnded(String fileName, File file, boolean canceled) {
        ImageLoader.getInstance().fileProgresses.remove(fileName);
        ArrayList<FileLoader.FileLoadCallback> callbacks = loadCallbacks.remove(fileName);
        if (callbacks != null) {
            for (FileLoader.FileLoadCallback callback : callbacks) callback.onLoaded(file);
        }
        uiHandler.post(() -> {
            for (DownloadController$FileDownloadProgressListener listener : observersOf(fileName)) {
                if (file != null) {
                    listener.onSuccessDownload(fileName);
                } else {
                    listener.onFailedDownload(fileName, canceled);
                }
            }
        });
    }
}
