package ViewHolder;

import android.view.View;

/** Posted task: mode 1 shows the target's view, any other mode hides it. */
public class Traveler implements Runnable {
    public final ToggleTarget target;
    public final int mode;

    public Traveler(ToggleTarget target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        target.view.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }
}
