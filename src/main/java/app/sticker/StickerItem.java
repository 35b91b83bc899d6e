package app.sticker;

import org.telegram.tgnet.TLRPC;

/** One sticker shown in the picker: its document and the emoji it stands for. */
public final class StickerItem {
    public final TLRPC.Document document;
    public final String emoji;

    public StickerItem(TLRPC.Document document, String emoji) {
        this.document = document;
        this.emoji = emoji;
    }

    /** The emoji of a sticker document's sticker attribute; null when it has none. */
    public static String emojiOf(TLRPC.Document document) {
        for (TLRPC.DocumentAttribute attribute : document.attributes) {
            if (attribute instanceof TLRPC.TL_documentAttributeSticker) {
                return ((TLRPC.TL_documentAttributeSticker) attribute).alt;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StickerItem && ((StickerItem) o).document.id == document.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(document.id);
    }
}
