package tl;

import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;

/** Base of a chat's full info, as stored in chat_settings_v2.info. */
public abstract class Post extends TLObject {
    /** Reads the stored info whose constructor id was just read; null when the id is unknown. */
    public static Post parse(NativeByteBuffer stream, int constructor, boolean exception) {
        return (Post) TLObject.read(stream, constructor, exception);
    }
}
