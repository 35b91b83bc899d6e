package tl;

import org.telegram.tgnet.TLRPC;

/** A chat's full info with its pinned stories, as the stories screens keep it. */
public class ChatInfo extends TLRPC.ChatFull {
    public TLRPC.TL_peerStories stories;
}
