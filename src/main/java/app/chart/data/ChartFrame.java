package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;

/** A gap item of a popup menu: a thin divider line that stays put while the items slide in. */
public class ChartFrame extends FrameLayout {

    public ChartFrame(Context context) {
        super(context);
        setWillNotDraw(false);
        setMinimumHeight(LayoutHelper.dp(8));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorUtil.paint.setColor(ColorUtil.getColor(ColorUtil.KEY_DIVIDER));
        float y = getHeight() / 2f;
        canvas.drawRect(0, y, getWidth(), y + Math.max(1, LayoutHelper.dp(1) / 2), ColorUtil.paint);
    }
}
