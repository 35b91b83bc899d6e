/*
 * A ScrollView that paints a small rounded bar, centred across its width, just below the top of
 * its container. On each measure it also sets the height of the LightGuideView's inner view from
 * the offered width: about five sixths of it, plus a fixed margin.
 */
package api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class ScrollContainer extends ScrollView {
    public final LinearLayout container;
    public final LightGuideView view;
    public CanvasView canvas;

    public ScrollContainer(LightGuideView view, Context context, LinearLayout layout) {
        super(context);
        this.view = view;
        container = layout;
        // ViewGroups skip onDraw by default, so this flag must be cleared for the bar to appear.
        this.setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View area = container;
        float top = area.getY() + Dispatcher.sumWithOffset(1f);
        int barWidth = Dispatcher.sumWithOffset(36f);
        RectF rect = Dispatcher.rect;
        // The bar runs from (width − bar width) / 2 to (width + bar width) / 2, so width 1080 and
        // bar width 100 give 490 to 590.
        float left = (getMeasuredWidth() - barWidth) / 2.0F;
        float bottom = Dispatcher.sumWithOffset(4f) + top;
        rect.set(left, top, (getMeasuredWidth() + barWidth) / 2.0F, bottom);
        ColorUtil.paint.setColor(-10790053);
        canvas.drawRoundRect(rect, Dispatcher.sumWithOffset(2f), Dispatcher.sumWithOffset(2f), ColorUtil.paint);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // If sumWithOffset returns 24 and 88, a width of 624 gives 600 × 0.8333333 = 500, plus 88,
        // so the height is 588.
        float heightOffset = (View.MeasureSpec.getSize(widthSpec) - Dispatcher.sumWithOffset(24f)) * 0.8333333f
                + Dispatcher.sumWithOffset(88f);
        int height = (int)heightOffset;
        // The inner view's parent must be a LinearLayout, or this cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.view.getLayoutParams();
        // The params are changed in place, with no setLayoutParams call, before this measure
        // pass, so the height applies to it.
        layoutParams.height = height;
        super.onMeasure(widthSpec, heightSpec);
    }
}
