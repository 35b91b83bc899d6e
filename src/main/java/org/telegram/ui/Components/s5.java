/*
 * Layers two optional drawables into one: the background fills the bounds and the icon is drawn
 * over it, centred at its own size. It registers itself as the callback of both children, so their
 * invalidations and scheduled frames are passed on to whatever hosts this drawable.
 */
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A background drawable with an icon drawn centred over it. */
public class s5 extends Drawable implements Drawable.Callback {

    private final Drawable background;
    private final Drawable icon;

    public s5(Drawable background, Drawable icon) {
        this.background = background;
        this.icon = icon;
        // Without this callback, an animated child would redraw or schedule itself on nothing, and
        // the combined drawable would not update.
        if (background != null) {
            background.setCallback(this);
        }
        if (icon != null) {
            icon.setCallback(this);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (background != null) {
            background.setBounds(bounds);
        }
        if (icon != null) {
            // An icon with no intrinsic size (0 or -1) fills the bounds instead; e.g. bounds
            // 0,0–100x60 with a 24x24 icon give x = 50-12 = 38 and y = 30-12 = 18.
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : bounds.width();
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : bounds.height();
            int x = bounds.centerX() - w / 2, y = bounds.centerY() - h / 2;
            icon.setBounds(x, y, x + w, y + h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            background.draw(canvas);
        }
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The size comes from the background only; without one, -1 reports no intrinsic size.
        return background != null ? background.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return background != null ? background.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
