package app.anim;

import android.graphics.RectF;

/** An entry of a story strip: the peer it shows and its position in the strip. */
public class ItemRef {
    public final long id;
    public final int index;
    /** Where the entry was last drawn, for taps. */
    public final HitArea hitArea = new HitArea();

    public ItemRef(long id, int index) {
        this.id = id;
        this.index = index;
    }

    /** The rectangle an entry takes on screen. */
    public static final class HitArea {
        private final RectF rect = new RectF();

        public RectF bounds() {
            return rect;
        }
    }
}
