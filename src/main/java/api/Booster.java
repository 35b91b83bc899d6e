package api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import java.nio.ByteBuffer;

import app.buffer.PackedBuffer;

/**
 * Paint render target: a bitmap the painting is drawn into, shown by its view. mode keeps the
 * last committed state (a packed copy of the painted area); reset goes back to it.
 */
public class Booster {

    /** Result of pick: a ByteBuffer or a Bitmap of the picked rectangle. */
    public static final class Picked {
        public final Object booster;

        Picked(Object booster) {
            this.booster = booster;
        }
    }

    /** Shows the painting; fragment is the FragmentHolder of the screen it sits on. */
    public static class RenderView extends View {
        public Object fragment;
        Booster booster;

        public RenderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (booster != null) {
                canvas.drawBitmap(booster.bitmap, 0, 0, null);
            }
        }
    }

    public final RenderView view;
    public final Bitmap bitmap;
    public boolean dirty;
    public PackedBuffer mode;

    public Booster(RenderView view, int width, int height) {
        this.view = view;
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.booster = this;
    }

    /** Drops everything painted since the last commit. */
    public void reset() {
        bitmap.eraseColor(Color.TRANSPARENT);
        if (mode != null) {
            mode.writeTo(bitmap);
        }
        dirty = false;
        view.invalidate();
    }

    /** Bounds of the painted (non-transparent) pixels; empty when nothing is painted. */
    public RectF getPath() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] row = new int[w];
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (Color.alpha(row[x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    bottom = y;
                }
            }
        }
        return right < 0 ? new RectF() : new RectF(left, top, right + 1, bottom + 1);
    }

    /**
     * Copies the pixels of rect: as a packed ByteBuffer when asBuffer, else as a Bitmap; flipY
     * turns the rows upside down; clear erases the rect afterwards.
     */
    public Picked pick(RectF rect, boolean asBuffer, boolean flipY, boolean clear) {
        int x = (int) rect.left, y = (int) rect.top;
        int w = Math.max(0, Math.min((int) rect.width(), bitmap.getWidth() - x));
        int h = Math.max(0, Math.min((int) rect.height(), bitmap.getHeight() - y));
        if (w == 0 || h == 0) {
            return new Picked(asBuffer ? ByteBuffer.allocateDirect(0) : null);
        }
        Bitmap part = Bitmap.createBitmap(bitmap, x, y, w, h);
        if (flipY) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setScale(1f, -1f);
            part = Bitmap.createBitmap(part, 0, 0, w, h, m, false);
        }
        if (clear) {
            int[] empty = new int[w * h];
            bitmap.setPixels(empty, 0, w, x, y, w, h);
        }
        if (!asBuffer) {
            return new Picked(part);
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4);
        part.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return new Picked(buffer);
    }

    /** Marks the painting as being edited (true) or committed (false) and redraws it. */
    public void select(boolean selected) {
        dirty = selected;
        view.invalidate();
    }
}
