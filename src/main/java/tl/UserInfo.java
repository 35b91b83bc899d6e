package tl;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A user's full info with their pinned stories, as the stories screens keep it. */
public class UserInfo extends TLObject {
    public long id;
    public TLRPC.TL_peerStories stories;
}
