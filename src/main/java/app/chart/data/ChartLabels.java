package app.chart.data;

import java.util.ArrayList;

import android.graphics.Paint;
import android.view.View;

/** Redraws the registered emoji views when run. */
public final class ChartLabels implements Runnable {
    /** Theme key of a setting's value text. */
    public static final int DEFAULT_COLOR = ColorUtil.textColor;
    /** Theme keys of a connection check's result text: unavailable (red) and available (green). */
    public static final int unavailableColor = ColorUtil.warningTextKey;
    public static final int availableColor = ColorUtil.positiveTextKey;

    /** Paint of the 1-pixel dividers between sections, in the theme's divider colour. */
    public static final Paint dividerPaint = new Paint();

    static {
        dividerPaint.setColor(ColorUtil.resolveColor(ColorUtil.KEY_DIVIDER));
    }

    public final ArrayList<View> views = new ArrayList<>();

    public static int resolveColor(int key) {
        return ColorUtil.resolveColor(key);
    }

    @Override
    public void run() {
        for (View v : views) {
            v.invalidate();
        }
    }

    /** Whether the chart line is hidden from the legend. */
    public static boolean isHidden(ChartEntry entry) {
        return entry.hidden;
    }
}
