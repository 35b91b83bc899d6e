package companions;

/** A channel the user may post in a chat as, instead of as themself. */
public class Truth {
    public final long channelId;

    public Truth(long channelId) {
        this.channelId = channelId;
    }
}
