/*
 * A mutable record of one upload response: a file, CDN-file or web-file result, plus the
 * completion flag, size, length, offset and mode. The static getters read the fields of the given
 * instance directly, so a null argument throws NullPointerException.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class UploadInfo {
    public boolean completed;
    public TLRPC.TL_upload_file TintedDrawable;
    public int length;
    public long size;
    public int mode;
    public TLRPC.TL_upload_cdnFile cdnFile;
    public TLRPC.TL_upload_webFile webFile;
    public int offset;

    public static long getSize(UploadInfo uploadInfo) {
        return uploadInfo.size;
    }

    public static boolean isCompleted(UploadInfo uploadInfo) {
        return uploadInfo.completed;
    }

    public static TLRPC.TL_upload_cdnFile getCdnFile(UploadInfo uploadInfo) {
        return uploadInfo.cdnFile;
    }

    /**
     * This method returns webFile, while the field named TintedDrawable is returned by getFile.
     */
    public static TLRPC.TL_upload_webFile TintedDrawable(UploadInfo uploadInfo) {
        return uploadInfo.webFile;
    }

    public static TLRPC.TL_upload_file getFile(UploadInfo uploadInfo) {
        return uploadInfo.TintedDrawable;
    }
}
