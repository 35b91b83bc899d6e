package app.dialog2;

import android.view.View;

/** Owner of a horizontally scrolling ScrollGuardView (mode 0). */
public class AnimationHelper {
    /** The most items the owner shows, set by a limit picker, and the item it was set for. */
    public int limit = Integer.MAX_VALUE;
    public long limitOwner;

    /** Takes the picked limit for item id; a view passed along is laid out again to show it. */
    public static void applyLimit(AnimationHelper helper, long id, Object extra, int limit) {
        helper.limit = Math.max(0, limit);
        helper.limitOwner = id;
        if (extra instanceof View) {
            ((View) extra).requestLayout();
        }
    }
}
