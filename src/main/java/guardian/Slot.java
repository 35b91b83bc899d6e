package guardian;

import java.util.List;

import org.telegram.tgnet.TLRPC;

/** A result's document: its attributes (items) and its preview sizes (height). */
public final class Slot {
    public final TLRPC.Document document;
    public final List<TLRPC.DocumentAttribute> items;
    public final List<TLRPC.PhotoSize> height;

    public Slot(TLRPC.Document document) {
        this.document = document;
        this.items = document.attributes;
        this.height = document.thumbs;
    }
}
