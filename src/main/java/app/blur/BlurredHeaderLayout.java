/*
 * Header layout that paints its children, then a one-pixel divider-coloured strip along its top
 * edge through the inherited blur drawing while blur is on and the host list can scroll up. Its
 * drawList override paints the host list's children whose top lies above a cutoff, each moved by
 * the combined layout, list and child offsets. The host's blur setting is read once in the
 * constructor and again on every dispatchDraw.
 */
package app.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import org.telegram.ui.Components.SizeNotifierFrameLayout;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class BlurredHeaderLayout extends SizeNotifierFrameLayout {
    public final ListHost host;
    public final Paint paint = new Paint();
    public final Rect rect = new Rect();
    public BlurredHeaderLayout(ListHost host, Context context) {
        super(context, null);
        this.host = host;
        // The inherited flag is set only here, so later changes on the host do not update it.
        needBlur = host.isBlurEnabled();
        blurBehindViews.add(this);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the divider strip lands on top of them.
        super.dispatchDraw(canvas);
        ListHost host = this.host;
        // One-pixel line at the top once the list has been scrolled
        if (host.isBlurEnabled() && host.listView.canScrollVertically(-1)) {
            int cx = getMeasuredWidth();
            // The strip spans the full measured width and is one pixel tall, e.g. 0,0 to 1080,1 on
            // a layout 1080 pixels wide.
            rect.set(0, 0, cx, 1);
            Paint paint = this.paint;
            paint.setColor(ColorUtil.getColor(ColorUtil.KEY_DIVIDER));
            drawBlurRect(canvas, getY(), rect, paint, true);
        }
    }

    @Override
    public final void drawList(Canvas canvas, boolean toolbarVisible) {
        for (int i = 0; i < host.listView.getChildCount(); ++i) {
            View child = host.listView.getChildAt(i);
            float childY = child.getY();
            int blurTopPadding = host.listView.blurTopPadding;
            // The cutoff is recomputed for each child; if it came to 250, a child at y=240 is
            // drawn and one at y=250 is skipped.
            float childBottom = Dispatcher.sumWithOffset(100.0f) + blurTopPadding;
            if (childY < childBottom) {
                // Save and restore stop each child's translation from adding up across loop
                // iterations.
                int saveCount = canvas.save();
                float ay = getX();
                float bx = child.getX();
                float cx = ay + bx;
                float ay2 = getY();
                float by = host.listView.getY();
                float x = ay2 + by;
                float y = child.getY();
                float cy = x + y;
                // For example, with layout X 0 and child X 16, and layout Y 100, list Y 56 and
                // child Y 30, the child draws at (16, 186).
                canvas.translate(cx, cy);
                child.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
