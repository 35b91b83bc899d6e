package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;

/** A chat screen waiting for a request about the chat: its account and the last reply it got. */
public final class ChatContext {
    public final int account;
    public TLObject lastResponse;
    public long lastRequestId;

    public ChatContext(int account) {
        this.account = account;
    }
}
