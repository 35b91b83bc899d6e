package org.telegram.messenger;

/** Told, on the UI thread, how a file it observes through DownloadController loads. */
public interface DownloadController$FileDownloadProgressListener {
    void onFailedDownload(String fileName, boolean canceled);

    void onSuccessDownload(String fileName);

    void onProgressDownload(String fileName, long downloadedSize, long totalSize);

    void onProgressUpload(String fileName, long uploadedSize, long totalSize, boolean isEncrypted);

    int getObserverTag();
}
