package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/** A square gallery cell, itemSize pixels a side, showing one entry's thumbnail scaled to fit. */
public class ThumbnailView extends View {
    /** The side of every cell, in pixels. */
    public static int itemSize = 100;

    private final Rect dst = new Rect();
    public Bitmap thumbnail;

    public ThumbnailView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(itemSize, widthMeasureSpec), resolveSize(itemSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (thumbnail != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(thumbnail, null, dst, null);
        }
    }
}
