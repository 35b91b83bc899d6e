package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.ImageLocation;
import org.telegram.tgnet.TLRPC;

/** Where to load one size of a photo or of a document's preview from. */
public final class Holder {
    private Holder() {
    }

    /** The location of size in photo, or null without a size. */
    public static ImageLocation locationForPhoto(TLRPC.PhotoSize size, TLRPC.Photo photo) {
        return size == null || photo == null ? null : ImageLocation.getForPhoto(size, photo);
    }

    /** The location of the preview size of document, or null without a size. */
    public static ImageLocation locationForDocument(TLRPC.PhotoSize size, TLRPC.Document document) {
        return size == null || document == null ? null : ImageLocation.getForDocument(size, document);
    }
}
