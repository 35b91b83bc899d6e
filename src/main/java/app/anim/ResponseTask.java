package app.anim;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** The first page of the visible (hidden 0) or hidden (1) feed arrived: merged, then the feed is told. */
public final class ResponseTask implements Runnable {
    public final ChatFragment2 fragment;
    public final TLObject response;
    public final int hidden;

    public ResponseTask(ChatFragment2 fragment, TLObject response, int hidden) {
        this.fragment = fragment;
        this.response = response;
        this.hidden = hidden;
    }

    @Override
    public void run() {
        fragment.loading = false;
        if (response instanceof TLRPC.TL_stories_allStories) {
            fragment.processAllStories((TLRPC.TL_stories_allStories) response, false, false, hidden == 1);
            fragment.notifyStoriesUpdated();
        }
    }
}
