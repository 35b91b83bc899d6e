package app.ui.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;

/**
 * Still frames of the recorder's camera preview: each run grabs a small frame of the preview
 * texture, while ready and not busy, and fades it in over the preview (BitmapHolder, 240 ms); a
 * frame fully shown frees the ones under it. TranslationRunnable posts the runs.
 */
public class TaskTarget {
    public final TextureView source;
    /** The view the frames are drawn in; also the one their fades redraw. */
    public final View view;
    public final View parentView;
    public final ArrayList<BitmapHolder> items = new ArrayList<>();
    /** Set by whoever wants the next frame; cleared once one is taken. */
    public boolean ready = true;
    /** While busy (the camera switching or recording) no frame is taken. */
    public boolean busy;

    public TaskTarget(Context context, TextureView source) {
        this.source = source;
        this.view = new View(context) {
            private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            private final Rect dst = new Rect();

            @Override
            protected void onDraw(Canvas canvas) {
                dst.set(0, 0, getWidth(), getHeight());
                int top = -1;
                for (int i = 0; i < items.size(); i++) {
                    BitmapHolder holder = items.get(i);
                    float alpha = holder.animator.set(1f);
                    paint.setAlpha((int) (255 * alpha));
                    canvas.drawBitmap(holder.bitmap, null, dst, paint);
                    if (alpha >= 1f) {
                        top = i;
                    }
                }
                // Frames under a fully shown one can no longer be seen.
                for (int i = top - 1; i >= 0; i--) {
                    items.remove(i).bitmap.recycle();
                }
            }
        };
        this.parentView = view;
    }

    /** Takes one preview frame at a quarter size when wanted and allowed. */
    public static void runTask(TaskTarget target) {
        TextureView source = target.source;
        if (!target.ready || target.busy || !source.isAvailable() || source.getWidth() <= 0) {
            return;
        }
        Bitmap frame = source.getBitmap(Math.max(1, source.getWidth() / 4), Math.max(1, source.getHeight() / 4));
        if (frame == null) {
            return;
        }
        target.items.add(new BitmapHolder(target, frame));
        target.ready = false;
        target.view.invalidate();
    }
}
