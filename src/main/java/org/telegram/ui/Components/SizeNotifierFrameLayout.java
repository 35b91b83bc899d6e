package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Root frame that reports the keyboard height to its delegate when it is laid out, and can paint
 * a rectangle over a blurred copy of the content drawn by {@link #drawList}.
 */
public class SizeNotifierFrameLayout extends FrameLayout {

    public interface SizeNotifierFrameLayoutDelegate {
        void onSizeChanged(int keyboardHeight, boolean isWidthGreater);
    }

    private static final int BLUR_SCALE = 12;

    public boolean needBlur;
    public final ArrayList<View> blurBehindViews = new ArrayList<>();
    private final SizeNotifierFrameLayoutDelegate delegate;
    private final Rect visible = new Rect();
    private final Paint blurPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap blurBitmap;
    private int keyboardHeight = -1;

    public SizeNotifierFrameLayout(Context context, SizeNotifierFrameLayoutDelegate delegate) {
        super(context);
        this.delegate = delegate;
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View root = getRootView();
        getWindowVisibleDisplayFrame(visible);
        int height = visible.height() > 0 ? Math.max(0, root.getHeight() - visible.bottom) : 0;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (delegate != null) {
                delegate.onSizeChanged(height, getWidth() > getHeight());
            }
        }
    }

    /** The child's drawing changed: the views blurring over it (blurBehindViews) are redrawn. */
    public void attach(View child) {
        if (needBlur) {
            for (View view : blurBehindViews) {
                if (view != child) {
                    view.invalidate();
                }
            }
        }
    }

    /** Draws the content that sits behind the blurred areas; the subclass says what that is. */
    public void drawList(Canvas canvas, boolean top) {
    }

    /**
     * Fills rect (in this view's coordinates, the view being at y) with paint; with blur on, a
     * blurred copy of {@link #drawList}'s content shows through first.
     */
    public void drawBlurRect(Canvas canvas, float y, Rect rect, Paint paint, boolean top) {
        if (needBlur && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            int w = Math.max(1, getMeasuredWidth() / BLUR_SCALE), h = Math.max(1, getMeasuredHeight() / BLUR_SCALE);
            if (blurBitmap == null || blurBitmap.getWidth() != w || blurBitmap.getHeight() != h) {
                blurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            blurBitmap.eraseColor(0);
            Canvas blurCanvas = new Canvas(blurBitmap);
            blurCanvas.scale(1f / BLUR_SCALE, 1f / BLUR_SCALE);
            blurCanvas.translate(0, -y);
            drawList(blurCanvas, top);
            canvas.save();
            canvas.clipRect(rect);
            canvas.scale(BLUR_SCALE, BLUR_SCALE);
            canvas.drawBitmap(blurBitmap, 0, 0, blurPaint);
            canvas.restore();
        }
        canvas.drawRect(rect, paint);
    }
}
