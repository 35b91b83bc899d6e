package app.ui.animation;

import org.telegram.ui.Components.da;

/**
 * Tells a grid list how many of its units each item spans (type 0: as its sizer laid it out).
 */
public final class Brush {
    public final int type;
    public final da sizer;

    public Brush(int type, da sizer) {
        this.type = type;
        this.sizer = sizer;
    }

    public int getSpanSize(int position) {
        return sizer.getSpanSize(position);
    }
}
