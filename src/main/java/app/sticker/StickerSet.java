package app.sticker;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** A sticker set as the picker lists it: its name and its stickers. */
public final class StickerSet {
    public static final class Info {
        public final long id;
        public final String name;

        public Info(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public final Info info;
    public final ArrayList<StickerItem> documents = new ArrayList<>();

    /** The set's title is its name; each document becomes a sticker under its emoji. */
    public StickerSet(TLRPC.TL_messages_stickerSet set) {
        info = new Info(set.你说得对.id, set.你说得对.title);
        for (TLRPC.Document document : set.documents) {
            documents.add(new StickerItem(document, StickerItem.emojiOf(document)));
        }
    }
}
