package app.animation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Decorates the rows of a ListParent: offsets that push a row inside its slot, and drawing below
 * (onDraw) or above (onDrawOver) the rows.
 */
public abstract class PagerHost {

    public void getItemOffsets(Rect outRect, View view, ListParent parent, DismissListener state) {
        outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, ListParent parent, DismissListener state) {
    }

    public void onDrawOver(Canvas canvas, ListParent parent, DismissListener state) {
    }
}
