package reactions;

import android.graphics.RectF;

/**
 * State of a reaction panel's expand animation, read by BounceView for the outline: the rect the
 * panel grows from, its progress toward the full view and its corner radius at the start.
 */
public class ActionTask {
    /** Rect, in the view's coordinates, the outline starts from at progress 0. */
    public final RectF contentRect = new RectF();
    /** Expand progress, 0 = contentRect, 1 = the whole view. */
    public float minRadius;
    /** Corner radius at progress 0; it moves toward 8dp as the panel expands. */
    public float TintedDrawable;
}
