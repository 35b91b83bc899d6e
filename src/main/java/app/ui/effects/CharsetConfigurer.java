/*
 * Caches a mask bitmap that is filled with a theme colour and has a rounded rectangle covering the
 * whole bitmap cleared to transparent. The CLEAR xfermode on paint makes that shape erase the fill
 * instead of drawing over it. The bitmap is rebuilt only when the requested size changes or dirty
 * is set.
 */
package app.ui.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import app.chart.data.ColorUtil;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CharsetConfigurer {
    /**
     * With cachedKey at 0 and dirty true, the first getMask call always builds a bitmap.
     */
    public int cachedKey = 0;
    public final RectF bounds = new RectF();
    public boolean dirty = true;
    public final Paint paint = new Paint(1);
    public Canvas canvas;
    public Bitmap bitmap;

    public CharsetConfigurer() {
        this.paint.setColor(0);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public final Bitmap getMask(int height, int width) {
        // the bitmap is rebuilt only when the size changes or it was marked dirty
        int i3 = height + (width << 10);
        if (i3 != this.cachedKey || this.dirty) {
            this.dirty = false;
            this.cachedKey = i3;
            this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(this.bitmap);
            this.bounds.set(0.0f, 0.0f, (float) width, (float) height);
            this.canvas.drawColor(ColorUtil.getColor(ColorUtil.maskBackgroundKey));
            this.canvas.drawRoundRect(this.bounds, Dispatcher.sumWithOffset(4.0f), Dispatcher.sumWithOffset(4.0f), this.paint);
        }
        return this.bitmap;
    }
}
