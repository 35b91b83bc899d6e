package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** Peer checks the media saver makes. */
public final class VideoPlayerView {

    public static final class MediaChecker {
        /** A channel (as opposed to a group or an unknown chat). */
        public static boolean isPlayable(Object chat) {
            return chat instanceof TLRPC.TL_channel;
        }
    }
}
