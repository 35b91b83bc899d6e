/*
 * Callback that routes a loaded value into ChatFragment2 by kind. Kind 0 stores the value as a
 * FetchResult; any other kind treats it as an all-stories response.
 */
package app.anim;

import app.data.FetchResult;

import org.telegram.tgnet.TLRPC;

public final class StoryConsumer implements StatusFlags.Callback {
    public final ChatFragment2 fragment;
    public final int kind;
    public StoryConsumer(ChatFragment2 fragment, int i) {
        this.kind = i;
        this.fragment=fragment;
    }
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                fragment.TintedDrawable = (FetchResult) value;
                break;
            default:
                TLRPC.TL_stories_allStories stories = (TLRPC.TL_stories_allStories) value;
                // Loading is cleared before the null check, so it ends on both outcomes; a result
                // is processed, then updates are requested with false and then true.
                fragment.loading = false;
                if (stories != null) {
                    fragment.processAllStories(stories, false, true, false);
                    fragment.requestUpdate(false);
                    fragment.requestUpdate(true);
                } else {
                    fragment.handleEmptyResponse();
                    fragment.notifyStoriesUpdated();
                }
                break;
        }
    }
}
