package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;

/** A reply handled on the UI thread; kind 3: a next page of the visible stories feed. */
public final class RequestCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final TLObject response;
    public final TLRPC.TL_error error;

    public RequestCallbackTask(int kind, Object target, TLObject response, TLRPC.TL_error error) {
        this.kind = kind;
        this.target = target;
        this.response = response;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ChatFragment2 feed = (ChatFragment2) target;
            feed.loading = false;
            // A failed page leaves the pages already shown as they are.
            if (error == null && response instanceof TLRPC.TL_stories_allStories) {
                feed.processAllStories((TLRPC.TL_stories_allStories) response, true, false, false);
                feed.notifyStoriesUpdated();
            }
        }
    }
}
