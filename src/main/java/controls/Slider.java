package controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** A horizontal slider: a track filled up to progress (0..1) and a round thumb at that point. */
public class Slider extends View {
    public float progress;
    /** Where the thumb is drawn; placed from progress by TintedDrawable(). */
    public final RectF thumb = new RectF();
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Slider(Context context) {
        super(context);
        track.setColor(0x33ffffff);
        fill.setColor(0xffffffff);
    }

    /** Moves the thumb to the current progress and redraws. */
    public void TintedDrawable() {
        float p = Math.max(0f, Math.min(1f, progress));
        float r = getHeight() / 2f;
        float x = r + (getWidth() - 2 * r) * p;
        thumb.set(x - r, 0, x + r, getHeight());
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        TintedDrawable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, h = getHeight() / 6f;
        canvas.drawRect(0, cy - h, getWidth(), cy + h, track);
        canvas.drawRect(0, cy - h, thumb.centerX(), cy + h, fill);
        canvas.drawOval(thumb, fill);
    }
}
