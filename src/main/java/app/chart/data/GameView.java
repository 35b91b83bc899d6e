package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

/** A round progress meter filled to {@link #progress}; {@link #refresh()} applies a new value. */
public class GameView extends View {

    public static final int STATE_EMPTY = 0;
    public static final int STATE_FILLING = 1;
    public static final int STATE_FULL = 2;
    /** State of the meter refreshed last. */
    public static int state;
    public float progress;

    public GameView(Context context) {
        super(context);
    }

    /** Takes in the current progress (clamped to 0..1) and redraws. */
    public void refresh() {
        progress = Math.max(0f, Math.min(1f, progress));
        state = progress <= 0f ? STATE_EMPTY : progress >= 1f ? STATE_FULL : STATE_FILLING;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        ColorUtil.paint.setColor(ColorUtil.getColor(ColorUtil.keyBackgroundGray));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ColorUtil.paint);
        ColorUtil.paint.setColor(ColorUtil.getColor(ColorUtil.KEY_CHECK));
        canvas.drawArc(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r, -90, 360 * progress, true, ColorUtil.paint);
        ColorUtil.paint.setColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(0, r - LayoutHelper.dp(4)), ColorUtil.paint);
    }
}
