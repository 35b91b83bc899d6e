package app.anim;

/**
 * Follow-up of a feed request on the UI thread. kind 0: the server applied a change (a delete, say),
 * so both feeds are synced again; 1: a reply was taken in, the feed is told; 2: the request is over.
 */
public final class FragmentTask implements Runnable {
    public final ChatFragment2 fragment;
    public final int kind;

    public FragmentTask(ChatFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.requestUpdate(false);
                fragment.requestUpdate(true);
                break;
            case 1:
                fragment.notifyStoriesUpdated();
                break;
            default:
                fragment.loading = false;
                fragment.notifyStoriesUpdated();
                break;
        }
    }
}
