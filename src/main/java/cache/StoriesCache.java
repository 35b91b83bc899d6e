package cache;

import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;

/** The story lists of the peers the stories controller knows, looked up by dialog id. */
public class StoriesCache {
    private final ChatFragment2 owner;

    public StoriesCache(ChatFragment2 owner) {
        this.owner = owner;
    }

    /** The peer's story list from the visible or hidden feed, or def when neither lists it. */
    public Object get(long dialogId, Object def) {
        TLRPC.TL_peerStories list = owner.fetchPosts(dialogId);
        return list != null ? list : def;
    }

    /** Drops the peer from both feeds. */
    public void remove(long dialogId) {
        owner.peers.removeIf(p -> ChatFragment2.dialogId(p.peer) == dialogId);
        owner.hiddenPeers.removeIf(p -> ChatFragment2.dialogId(p.peer) == dialogId);
    }
}
