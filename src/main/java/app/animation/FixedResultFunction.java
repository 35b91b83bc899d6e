package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;

/** A loading ring that turns a step on every frame of the animator it is tied to. */
public class FixedResultFunction extends View {

    /** Degrees the ring turns per frame. */
    private static final int STEP = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    public int angle;

    public FixedResultFunction(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(LayoutHelper.dp(2));
        paint.setColor(ColorUtil.getColor(ColorUtil.KEY_CHECK));
    }

    /** Advances the ring by one step and redraws it. */
    public static void apply(FixedResultFunction ring) {
        ring.angle = (ring.angle + STEP) % 360;
        ring.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, angle - 90, 270, false, paint);
    }
}
