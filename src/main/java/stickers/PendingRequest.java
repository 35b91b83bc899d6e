package stickers;

import org.telegram.tgnet.TLRPC;

/** A sticker picked for a canvas entity: its document and the set it came from. */
public class PendingRequest {
    public final TLRPC.Document document;
    public final TLRPC.TL_messages_stickerSet set;

    public PendingRequest(TLRPC.Document document, TLRPC.TL_messages_stickerSet set) {
        this.document = document;
        this.set = set;
    }
}
