package app.anim;

import app.ui.animation.GradientParams;

/**
 * One story being published from the stories controller: its entry (params), and how far it got.
 * Once its file is ready the secondary step puts it in the controller's list of entries.
 */
public class SessionState implements TaskHost {
    public final ChatFragment2 fragment;
    public final GradientParams params;
    /** The upload finished (ready), the entry is shown (active), the session is over (closed). */
    public boolean ready, active, closed;

    public SessionState(ChatFragment2 fragment, GradientParams params) {
        this.fragment = fragment;
        this.params = params;
    }

    /** Starts the session: the entry is shown while its file is prepared. */
    @Override
    public void runPrimary() {
        active = true;
        params.enabled = false;
    }

    /** The file is on the params: the entry can be sent and is listed. */
    @Override
    public void runSecondary() {
        params.enabled = params.file != null;
        if (!fragment.items.contains(params)) {
            fragment.items.addItem(params);
        }
    }
}
