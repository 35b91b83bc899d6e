package app.anim;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Loads more peers with stories for a story pager while the viewer is near the pager's end
 * (active): the feed is asked for its next page and peers the pager lacks are added to its list.
 */
public class PageStore {
    public final AnimationHost pager;
    public boolean active, loading;
    private String state;

    public PageStore(AnimationHost pager) {
        this.pager = pager;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active || loading) {
            return;
        }
        loading = true;
        TLRPC.TL_stories_getAllStories req = new TLRPC.TL_stories_getAllStories();
        req.next = true;
        if (state != null) {
            req.state = state;
        }
        ConnectionsManager.getInstance(pager.sprite).sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> onLoaded(response)));
    }

    /** A reply that comes after the viewer moved away again (inactive) adds nothing. */
    private void onLoaded(TLObject response) {
        loading = false;
        if (!active || !(response instanceof TLRPC.TL_stories_allStories)) {
            return;
        }
        state = ((TLRPC.TL_stories_allStories) response).state;
        for (TLRPC.TL_peerStories peer : ((TLRPC.TL_stories_allStories) response).peer_stories) {
            long id = NameUtil.getPeerId(peer.peer);
            if (!peer.stories.isEmpty() && !pager.frames.contains(id)) {
                pager.frames.add(id);
            }
        }
    }
}
