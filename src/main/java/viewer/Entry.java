package viewer;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * One item a viewer screen shows: its kind (type 1 is shown on a clear background), the drawable
 * that draws it and its state (0 idle, 1 playing, 2 released).
 */
public class Entry {
    public final int type;
    public final Drawable drawable;
    public int state;

    public Entry(int type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
    }

    /** Starts an animated drawable; the entry is playing after. */
    public void start() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        state = 1;
    }

    /** Stops the drawable and detaches it from its view; the entry is done. */
    public void release() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        if (drawable != null) {
            drawable.setCallback(null);
        }
        state = 2;
    }
}
