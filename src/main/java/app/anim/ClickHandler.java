package app.anim;

import android.view.View;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ButtonBounce;

/**
 * Touch handling of a story avatar: its press bounce and long press, and what to do once the
 * peer's stories have been loaded for it.
 */
public class ClickHandler {
    public final View view;
    public ButtonBounce buttonBounce;
    /** True while a press is held. */
    public boolean pressed;
    /** Runs once the stories are loaded, to open them; null does nothing more. */
    public Runnable onLoaded;
    /** The peer's stories as last loaded, null until then. */
    public TLRPC.TL_peerStories stories;

    public ClickHandler(View view) {
        this.view = view;
    }

    /** Back to the idle state: no press, the bounce released, the view redrawn. */
    public void reset() {
        pressed = false;
        if (buttonBounce != null) {
            buttonBounce.setPressed(false);
        }
        view.invalidate();
    }

    public void onStoriesLoaded(TLRPC.TL_peerStories loaded) {
        stories = loaded;
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
