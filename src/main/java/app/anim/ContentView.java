package app.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The media of a story page: its picture scaled to fill the page (centre crop), darkened as the
 * viewer is dragged down.
 */
public class ContentView extends View {
    public final AnimatedPage page;
    public Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public ContentView(Context context, AnimatedPage page) {
        super(context);
        this.page = page;
    }

    public ContentView getController() {
        return this;
    }

    /** Drops the shown media (clearMedia) and redraws (redraw). */
    public void reset(boolean clearMedia, boolean redraw) {
        if (clearMedia) {
            bitmap = null;
        }
        if (redraw) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // the page follows the finger while the viewer is dragged down
        canvas.translate(0, page.dragOffset);
        if (bitmap != null && w > 0 && h > 0) {
            float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            int sw = (int) (w / scale), sh = (int) (h / scale);
            int sx = (bitmap.getWidth() - sw) / 2, sy = (bitmap.getHeight() - sh) / 2;
            src.set(sx, sy, sx + sw, sy + sh);
            dst.set(0, 0, w, h);
            canvas.drawBitmap(bitmap, src, dst, paint);
        }
        // dragging the viewer down dims the media up to half
        canvas.drawColor((int) (page.dragProgress * 0.5f * 255) << 24);
    }
}
