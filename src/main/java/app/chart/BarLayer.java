package app.chart;

import android.graphics.Paint;

import app.data.Series;

/**
 * A series drawn as bars: each value a line from the axis up, with square ends.
 */
public final class BarLayer extends ChartLayer {
    public BarLayer(Series series) {
        super(series);
        fillPaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
    }
}
