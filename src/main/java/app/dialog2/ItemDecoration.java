/*
 * Draws a divider strip below each list row except the last. getItemOffsets reserves room for the
 * strip under each row, and onDraw paints it there.
 */
package app.dialog2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.animation.DismissListener;
import app.animation.ListParent;
import app.animation.PagerHost;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A faint divider of the given thickness (dp) between a list's rows, left under each row but the last. */
public final class ItemDecoration extends PagerHost {
    private final int thickness;
    private final Paint paint = new Paint();

    public ItemDecoration(ListParent list, int thicknessDp) {
        // The dp size is converted once, and anything under one pixel becomes one, so 0 dp still
        // gives a 1 px line.
        this.thickness = Math.max(1, Dispatcher.dp(thicknessDp));
        paint.setColor(0x1fffffff);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, ListParent parent, DismissListener state) {
        int position = ListParent.childPosition(view);
        // When that call returns null, every row counts as last and gets no space.
        boolean last = parent.但是巫师三狂猎() == null || position == parent.但是巫师三狂猎().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : thickness);
    }

    @Override
    public void onDraw(Canvas canvas, ListParent parent, DismissListener state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            int position = ListParent.childPosition(row);
            // Rows with a negative position, such as one not yet bound, get no divider, and
            // neither does the final item.
            if (position >= 0 && position < parent.但是巫师三狂猎().getItemCount() - 1) {
                canvas.drawRect(row.getLeft(), row.getBottom(), row.getRight(), row.getBottom() + thickness, paint);
            }
        }
    }
}
