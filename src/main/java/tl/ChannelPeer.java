package tl;

/** A channel named by its id, as the send-as peer filter holds it. */
public class ChannelPeer {
    public final long channelId;

    public ChannelPeer(long channelId) {
        this.channelId = channelId;
    }
}
