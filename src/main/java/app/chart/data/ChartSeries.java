package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

/**
 * A line chart of values from 0 to {@link #maxValue}; the line is drawn from the left up to the
 * {@link #progress} fraction of its points, so animating progress draws it in.
 */
public class ChartSeries extends View {

    /** The value drawn at the top edge. */
    public static int maxValue = 100;
    public float progress = 1f;
    private final int[] values;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ChartSeries(Context context, int[] values) {
        super(context);
        this.values = values;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(LayoutHelper.dp(2));
        paint.setColor(ColorUtil.getColor(ColorUtil.KEY_CHECK));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.length < 2) {
            return;
        }
        path.reset();
        float step = getWidth() / (float) (values.length - 1);
        float end = progress * (values.length - 1);
        int last = (int) end;
        path.moveTo(0, y(values[0]));
        for (int i = 1; i <= last; i++) {
            path.lineTo(i * step, y(values[i]));
        }
        if (last < values.length - 1 && end > last) {
            path.lineTo(end * step, y(values[last] + (values[last + 1] - values[last]) * (end - last)));
        }
        canvas.drawPath(path, paint);
    }

    private float y(float value) {
        return getHeight() * (1f - Math.min(value, maxValue) / (float) maxValue);
    }
}
