package org.telegram.messenger;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * One account's file downloads. A file is fetched from the server in parts of PART_SIZE bytes,
 * one request at a time on the file queue, into a ".temp" file renamed when the last (short)
 * part arrives. Progress and the end go to DownloadController's observers and to the load's
 * callback.
 */
public class FileLoader {
    public static final int PART_SIZE = 128 * 1024;

    public interface FileLoadCallback {
        /** The downloaded file, or null when the load failed or was cancelled. */
        void onLoaded(File file);
    }

    private static final ConcurrentHashMap<Integer, FileLoader> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    private final ConcurrentHashMap<String, Integer> loading = new ConcurrentHashMap<>();

    public FileLoader(int account) {
        currentAccount = account;
    }

    public static FileLoader getInstance(int account) {
        return instances.computeIfAbsent(account, FileLoader::new);
    }

    public static TLRPC.PhotoSize getClosestPhotoSizeWithSize(ArrayList<TLRPC.PhotoSize> sizes, int side) {
        return getClosestPhotoSizeWithSize(sizes, side, false, null, false);
    }

    /**
     * The size whose longer (or, with byMinSide, shorter) side is closest to side, preferring one
     * at least that big; toIgnore and, with ignoreStripped, inline previews are skipped.
     */
    public static TLRPC.PhotoSize getClosestPhotoSizeWithSize(ArrayList<TLRPC.PhotoSize> sizes, int side, boolean byMinSide, TLRPC.PhotoSize toIgnore, boolean ignoreStripped) {
        if (sizes == null) return null;
        TLRPC.PhotoSize closest = null;
        int closestSide = 0;
        for (TLRPC.PhotoSize size : sizes) {
            if (size == null || size == toIgnore || ignoreStripped && size instanceof TLRPC.TL_photoStrippedSize) continue;
            int s = byMinSide ? Math.min(size.w, size.h) : Math.max(size.w, size.h);
            if (closest == null || (closestSide < side ? s > closestSide : s >= side && s < closestSide)) {
                closest = size;
                closestSide = s;
            }
        }
        return closest;
    }

    public static TLRPC.PhotoSize getStrippedPhotoSize(ArrayList<TLRPC.PhotoSize> sizes) {
        if (sizes == null) return null;
        for (TLRPC.PhotoSize size : sizes) {
            if (size instanceof TLRPC.TL_photoStrippedSize) return size;
        }
        return null;
    }

    /** File name of a document ("id.ext") or of a photo size ("photoId_type.jpg"); "" if unknown. */
    public static String getAttachFileName(TLObject attach) {
        if (attach instanceof TLRPC.Document) {
            TLRPC.Document document = (TLRPC.Document) attach;
            return document.id + "." + getExtension(document);
        } else if (attach instanceof TLRPC.PhotoSize) {
            TLRPC.PhotoSize size = (TLRPC.PhotoSize) attach;
            if (size.location == null) return "";
            return size.location.id + "_" + size.type + ".jpg";
        }
        return "";
    }

    static String getExtension(TLRPC.Document document) {
        String mime = document.mime_type;
        int slash = mime != null ? mime.indexOf('/') : -1;
        return slash >= 0 ? mime.substring(slash + 1) : "dat";
    }

    public File getPathToAttach(TLObject attach) {
        return getPathToAttach(attach, false);
    }

    /** Where the file is kept: the cache directory for cached (small) files, else the media one. */
    public File getPathToAttach(TLObject attach, boolean forceCache) {
        Context context = ApplicationLoader.applicationContext;
        File dir = forceCache ? context.getCacheDir() : new File(context.getFilesDir(), "media");
        return new File(dir, getAttachFileName(attach));
    }

    public boolean isLoadingFile(String fileName) {
        return fileName != null && loading.containsKey(fileName);
    }

    /**
     * Downloads the file the location names to the cache directory unless it is there or already
     * loading; callback gets the file (or null) on the file queue.
     */
    public void loadFile(TLRPC.TL_inputDocumentFileLocation location, String fileName, long size, FileLoadCallback callback) {
        Utilities.导引元素之力.postRunnable(() -> {
            File dest = new File(ApplicationLoader.applicationContext.getCacheDir(), fileName);
            if (dest.exists()) {
                callback.onLoaded(dest);
                return;
            }
            if (loading.containsKey(fileName)) {
                DownloadController.getInstance(currentAccount).addLoadCallback(fileName, callback);
                return;
            }
            loading.put(fileName, 0);
            DownloadController.getInstance(currentAccount).addLoadCallback(fileName, callback);
            File temp = new File(dest.getPath() + ".temp");
            temp.delete();
            requestPart(location, fileName, size, temp, dest, 0);
        });
    }

    public void cancelLoadFile(String fileName) {
        Utilities.导引元素之力.postRunnable(() -> {
            Integer token = loading.remove(fileName);
            if (token != null) {
                ConnectionsManager.getInstance(currentAccount).cancelRequest(token, true);
                new File(ApplicationLoader.applicationContext.getCacheDir(), fileName + ".temp").delete();
                DownloadController.getInstance(currentAccount).onFileEnded(fileName, null, true);
            }
        });
    }

    private void requestPart(TLRPC.TL_inputDocumentFileLocation location, String fileName, long size, File temp, File dest, long offset) {
        TLRPC.TL_upload_getFile req = new TLRPC.TL_upload_getFile();
        req.location = location;
        req.offset = offset;
        req.limit = PART_SIZE;
        int token = ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> Utilities.导引元素之力.postRunnable(() -> {
            if (!loading.containsKey(fileName)) return;
            byte[] bytes = error == null ? ((TLRPC.TL_upload_file) response).bytes : null;
            boolean ok = bytes != null;
            if (ok) {
                try (RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                    out.seek(offset);
                    out.write(bytes);
                } catch (Exception e) {
                    FileLog.e(e);
                    ok = false;
                }
            }
            if (!ok) {
                loading.remove(fileName);
                temp.delete();
                DownloadController.getInstance(currentAccount).onFileEnded(fileName, null, false);
                return;
            }
            long done = offset + bytes.length;
            if (bytes.length < PART_SIZE) {
                loading.remove(fileName);
                boolean renamed = temp.renameTo(dest);
                DownloadController.getInstance(currentAccount).onFileEnded(fileName, renamed ? dest : null, false);
            } else {
                DownloadController.getInstance(currentAccount).onFileProgress(fileName, done, Math.max(size, done));
                requestPart(location, fileName, size, temp, dest, done);
            }
        }));
        loading.replace(fileName, token);
    }
}
