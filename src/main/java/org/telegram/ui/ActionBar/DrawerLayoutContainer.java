package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

import app.chart.data.ColorUtil;

/** The window's root frame: it paints the theme background behind the screens it holds. */
public class DrawerLayoutContainer extends FrameLayout {

    private final Paint backgroundPaint = new Paint();

    public DrawerLayoutContainer(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** The paint of the background, in the current theme colour. */
    public static Paint 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(DrawerLayoutContainer container) {
        container.backgroundPaint.setColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
        return container.backgroundPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(this));
    }
}
