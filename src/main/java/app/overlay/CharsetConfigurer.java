package app.overlay;

import android.view.View;
import android.view.ViewGroup;

/**
 * Overlay upkeep on the UI thread. mode 0: once no view is tracked, take the overlay down;
 * mode 1: redraw the tracked views with the latest particle frame.
 */
public final class CharsetConfigurer implements Runnable {

    public final BounceView owner;
    public final int mode;

    public CharsetConfigurer(BounceView owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            if (!owner.pending.isEmpty() || owner.released) return;
            owner.released = true;
            if (owner.settings != null) {
                owner.settings.halt();
                owner.settings = null;
            }
            ViewGroup holder = owner.parent;
            holder.removeView(owner.recorder);
            if (holder.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.getParent()).removeView(holder);
            }
            if (BounceView.instance == owner) BounceView.instance = null;
        } else {
            for (Object view : owner.pending) {
                ((View) view).invalidate();
            }
        }
    }
}
