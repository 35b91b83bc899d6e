package app.config;

import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Helpers for stored stories: the dialog a peer stands for, and a story's stored extras. */
public final class StoryUtil {
    private StoryUtil() {
    }

    /** A user's id, or minus a chat's or channel's id; 0 for no peer. */
    public static long parseId(TLRPC.Peer peer) {
        if (peer == null) {
            return 0;
        }
        return peer.user_id != 0 ? peer.user_id : -(peer.chat_id != 0 ? peer.chat_id : peer.channel_id);
    }

    /**
     * Puts the extras stored beside a story (custom_params: its media area, when one was kept)
     * back into it, and returns it; a null story or no extras leave it as it is.
     */
    public static TLRPC.StoryItem readStory(TLRPC.StoryItem story, NativeByteBuffer customParams) {
        if (story != null && customParams != null && story.media == null) {
            TLObject media = TLObject.read(customParams, customParams.readInt32(false), false);
            if (media instanceof TLRPC.MessageMedia) {
                story.media = (TLRPC.MessageMedia) media;
            }
        }
        return story;
    }
}
