package requests;

import org.telegram.tgnet.TLRPC;

/** A received file part waiting in a FileState's queue; one of file, webFile, cdnFile holds its bytes. */
public class Item {
    public int KIND_ITEM;
    public long offset;
    public TLRPC.TL_upload_file file;
    public TLRPC.TL_upload_webFile webFile;
    public TLRPC.TL_upload_cdnFile cdnFile;

    public byte[] bytes() {
        return file != null ? file.bytes : webFile != null ? webFile.bytes : cdnFile != null ? cdnFile.bytes : null;
    }
}
