package app.chart;

import android.graphics.Paint;
import android.graphics.Path;

import app.data.Series;

/**
 * How one series is drawn: its paints, a scratch path and line buffer, and its visibility
 * (amplitude 0 hidden, 1 shown; fadeIn while it is being shown).
 */
public class ChartLayer {
    public final Series series;
    public final int color;
    public final Path path = new Path();
    public final float[] segments;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float amplitude = 1f;
    public boolean fadeIn;

    public ChartLayer(Series series) {
        this.series = series;
        this.color = series.color;
        segments = new float[series.values.length * 4];
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
    }
}
