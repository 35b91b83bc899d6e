package app.ui.animation;

import android.app.Activity;

/**
 * A recorder control over an activity: whether it is on, the gallery item in hand, and whether a
 * busy step blocks it. Subclasses apply a switch in setActive and redraw in refreshState.
 */
public abstract class Payload {
    public final Activity activity;
    private boolean active;
    public boolean blocked;
    public Item item;

    protected Payload(Activity activity, boolean active) {
        this.activity = activity;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public Item currentItem() {
        return item;
    }

    /** Switches on or off unless blocked or already so; returns whether it switched. */
    public boolean toggle(boolean active) {
        if (blocked || this.active == active) return false;
        this.active = active;
        setActive(active);
        refreshState();
        return true;
    }

    public abstract void setActive(boolean active);

    /** A control over a finishing activity is off. */
    public void refreshState() {
        if (activity.isFinishing()) active = false;
    }

    /** A clip: a gallery item or the recording source, length in milliseconds. */
    public static class Item {
        public long length;

        public Item(long length) {
            this.length = length;
        }

        public long getLength() {
            return length;
        }
    }
}
