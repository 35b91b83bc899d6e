/*
 * Shows one bitmap stretched to fill the view, sized from the bitmap's own pixel size unless the
 * parent's measure specs limit it; while dirty is set, the picture is drawn flipped about the
 * view's vertical centre line.
 */
package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

/** A picture entity; while dirty the picture is drawn mirrored left to right. */
public class AdventureView extends ViewState {
    public final Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean dirty;
    /** Where the picture is drawn. */
    public final View surface = this;

    public AdventureView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(bitmap.getWidth(), widthMeasureSpec), resolveSize(bitmap.getHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (dirty) {
            // Scaling x by -1 around width/2 maps x to width - x, so in a 200 px wide view pixel 0
            // lands at 200; save and restore keep the flip away from super.onDraw.
            canvas.scale(-1f, 1f, getWidth() / 2f, 0f);
        }
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.restore();
        super.onDraw(canvas);
    }
}
