package app.ui.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.ww;

/**
 * A video timeline: a track (with the frame strip bitmap when there is one), the buffered part,
 * the played part and the trim marks. Dragging it, while enabled, seeks the player (or the
 * fallback player when there is none) within the trimmed part.
 */
public class GradientView extends FrameLayout {
    public GradientParams params;
    public ww player;
    public ww fallbackPlayer;
    public Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GradientView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** Takes in changed params and redraws, on the next frame when animated. */
    public void update(boolean animated) {
        if (params != null) {
            params.changed = false;
        }
        if (animated) {
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    /** Enables or disables seeking by touch; a disabled timeline is drawn dimmed. */
    public void setState(int state, boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = LayoutHelper.dp(4);
        rect.set(0, 0, w, h);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        } else {
            paint.setColor(0x33FFFFFF);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (params == null) {
            return;
        }
        paint.setColor(0x4DFFFFFF);
        rect.set(w * params.leftProgress, 0, w * Math.max(params.leftProgress, Math.min(params.bufferedProgress, params.rightProgress)), h);
        canvas.drawRect(rect, paint);
        paint.setColor(0xFFFFFFFF);
        rect.set(w * params.leftProgress, h - LayoutHelper.dp(3), w * Math.max(params.leftProgress, Math.min(params.progress, params.rightProgress)), h);
        canvas.drawRect(rect, paint);
        paint.setColor(0xFFFFD500);
        float mark = LayoutHelper.dp(3);
        canvas.drawRect(w * params.leftProgress, 0, w * params.leftProgress + mark, h, paint);
        canvas.drawRect(w * params.rightProgress - mark, 0, w * params.rightProgress, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || params == null || getWidth() == 0) {
            return false;
        }
        float p = Math.max(params.leftProgress, Math.min(params.rightProgress, event.getX() / getWidth()));
        params.progress = p;
        ww target = player != null ? player : fallbackPlayer;
        if (target != null && target.阻止魔树侵袭的同时() != ww.TIME_UNSET) {
            target.想买悦刻五代找我丁真就对了((long) (p * target.阻止魔树侵袭的同时()), event.getAction() == MotionEvent.ACTION_MOVE);
        }
        update(true);
        return true;
    }
}
