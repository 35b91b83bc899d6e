/*
 * Paints one filled circle, as wide as the view's shorter side, in the colour held by color. That
 * colour starts as ColorUtil's KEY_CHECK colour, and render replaces it with the given theme's
 * KEY_CHECK colour, then invalidates.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.chart.data.ColorUtil;
import app.chart.data.PageStore;

/** A badge drawn in the accent colour of the theme last rendered with. */
public class Renderer extends View {
    public int color = ColorUtil.getColor(ColorUtil.KEY_CHECK);

    public Renderer(Context context) {
        super(context);
    }

    public static void render(Renderer renderer, PageStore theme) {
        renderer.color = theme.getColor(ColorUtil.KEY_CHECK);
        renderer.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ColorUtil.paint is a static paint, so its colour is set again on every draw before use.
        ColorUtil.paint.setColor(color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, ColorUtil.paint);
    }
}
