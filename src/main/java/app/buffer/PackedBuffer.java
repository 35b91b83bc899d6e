package app.buffer;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.nio.ByteBuffer;

/**
 * Pixels of one rectangle of a painting, packed row after row (ARGB_8888) from offset on; writeTo
 * puts them back at the same place.
 */
public final class PackedBuffer {

    public final ByteBuffer buffer;
    public final int offset;
    public final RectF rect;

    public PackedBuffer(ByteBuffer buffer, int offset, RectF rect) {
        this.buffer = buffer;
        this.offset = offset;
        this.rect = new RectF(rect);
    }

    public void writeTo(Bitmap target) {
        int w = (int) rect.width(), h = (int) rect.height();
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap part = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        ByteBuffer src = buffer.duplicate();
        src.position(offset);
        part.copyPixelsFromBuffer(src);
        int[] pixels = new int[w * h];
        part.getPixels(pixels, 0, w, 0, 0, w, h);
        target.setPixels(pixels, 0, w, (int) rect.left, (int) rect.top, w, h);
        part.recycle();
    }
}
