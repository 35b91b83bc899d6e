package app.anim;

import app.panel.GuideElement;

/** Holds a time value and tells its owner when it changes. */
public class GameHost {
    public long value;
    public Runnable onChange;
    /** Scrolls seen by any host's list since start (read by list listeners). */
    public static int mode;
    /** The hint shown over the host's list, put away when the list moves. */
    public GuideElement item;

    public static GuideElement findItem(GameHost host) {
        return host.item;
    }

    /** Tells the owner to redraw. */
    public void invalidate() {
        if (onChange != null) {
            onChange.run();
        }
    }

    /** Restarts the time at 0. */
    public void reset() {
        mode++;
        length(this, 0);
    }

    /** Gives the host a new owner to tell of changes; null lets it go. */
    public static void handle(GameHost host, Runnable onChange) {
        host.onChange = onChange;
    }

    public static void length(GameHost host, long value) {
        host.value = value;
        if (host.onChange != null) {
            host.onChange.run();
        }
    }
}
