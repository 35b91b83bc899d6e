package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** The peer of a send-as choice: the channel its wrapper holds. */
public final class PeerProxy extends TLRPC.TL_peerChannel {

    public PeerProxy(PeerWrapper wrapper) {
        channel_id = wrapper.truth.channelId;
    }
}
