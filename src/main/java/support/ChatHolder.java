package support;

import java.util.ArrayList;

import org.telegram.messenger.FileLoader;
import org.telegram.tgnet.TLRPC;

/** Picks the size of a photo or document preview to show in a chat row. */
public final class ChatHolder {
    private ChatHolder() {
    }

    /** The size closest to side (by the smaller side with byMinSide), skipping toIgnore and, if asked, inline ones. */
    public static TLRPC.PhotoSize pickSize(ArrayList<TLRPC.PhotoSize> sizes, int side, boolean byMinSide, TLRPC.PhotoSize toIgnore, boolean ignoreStripped) {
        return FileLoader.getClosestPhotoSizeWithSize(sizes, side, byMinSide, toIgnore, ignoreStripped);
    }
}
