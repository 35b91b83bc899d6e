/*
 * Splits the view's width into FallbackBitmapDrawable.PAGE_COUNT equal tabs, draws a bar under the
 * tab at position, and turns a finished touch into a tab index handed to constants.onResult.
 * Position is only read here, so whoever sets it must also invalidate the view.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The picker's tab strip: one equal tab per page, the current one underlined. A tapped tab goes to
 * constants.
 */
public final class ItemRef extends View {
    public Constants constants;
    public int position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemRef(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), Dispatcher.sumWithOffset(40));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float width keeps the bar edges exact; with 1080 px and 2 pages each tab is 540, so
        // position 1 spans 540 to 1080.
        float tab = getWidth() / (float) FallbackBitmapDrawable.PAGE_COUNT;
        paint.setColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, null));
        canvas.drawRect(tab * position, getHeight() - Dispatcher.sumWithOffset(2), tab * (position + 1), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The width check keeps the index division from dividing by zero before layout.
        if (event.getAction() == MotionEvent.ACTION_UP && constants != null && getWidth() > 0) {
            // Touch x maps to x * PAGE_COUNT / width; the min clamps x == width, which would give
            // PAGE_COUNT (2 for x 1080 of 1080 with 2 pages) to the last tab, 1.
            int tab = Math.min(FallbackBitmapDrawable.PAGE_COUNT - 1, (int) (event.getX() * FallbackBitmapDrawable.PAGE_COUNT / getWidth()));
            constants.onResult(tab);
        }
        // Returning true for every action takes the down event, without which ACTION_UP would not
        // arrive.
        return true;
    }
}
