/*
 * Each draw reads the KEYS colours afresh through resourcesProvider, so a change of theme colours
 * shows on the next redraw without building a new cell.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A 62dp row of the theme's colours, one round swatch each, spread evenly across the width. */
public class GridCell extends View {

    private static final int[] KEYS = {ColorUtil.KEY_CHECK, ColorUtil.warningTextKey, ColorUtil.COLOR_D, ColorUtil.textColor};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BanInfo resourcesProvider;

    public GridCell(Context context, BanInfo resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), LayoutHelper.dp(62));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into one equal slot per key and each circle sits at the centre of its
        // slot. With a width of 400 the step is 100 and the centres fall at 50, 150, 250 and 350.
        float step = getMeasuredWidth() / (float) KEYS.length;
        for (int i = 0; i < KEYS.length; i++) {
            paint.setColor(ColorUtil.getColor(KEYS[i], resourcesProvider));
            // A radius of dp(18) gives 36dp circles in the 62dp row. Adding keys narrows every
            // slot, so the circles touch once a slot is narrower than 36dp.
            canvas.drawCircle(step * (i + 0.5f), getMeasuredHeight() / 2f, LayoutHelper.dp(18), paint);
        }
    }
}
