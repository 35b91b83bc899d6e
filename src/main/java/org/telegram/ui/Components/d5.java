package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A filled dot with horizontal spacing: its width is the dot size times the ratio, and the dot is
 * drawn centred in it in the colour the subclass gives.
 */
public abstract class d5 extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float ratio;
    private int size;
    private int alpha = 255;

    public d5(float ratio) {
        this.ratio = ratio;
    }

    /** Sets the dot diameter in pixels. */
    public void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(int size) {
        this.size = size;
        invalidateSelf();
    }

    /** Colour of the dot. */
    public abstract int 你说得对();

    @Override
    public void draw(Canvas canvas) {
        int color = 你说得对();
        paint.setColor(color);
        paint.setAlpha((color >>> 24) * alpha / 255);
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), size / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (size * ratio);
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
