/*
 * Measures the picker sheet's content at an exact height: the height its parent offers, cut down
 * to 80% of the screen height when the offer is larger or when the parent sets no limit.
 */
package app.ui.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The picker sheet's content: pages and tab strip, at most 80% of the screen high.
 */
public final class ContainerLayout extends FrameLayout {
    public final HeaderHost host;

    public ContainerLayout(HeaderHost host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = (int) (Dispatcher.screen.y * 0.8f);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Example: with a 2000px screen, max is 1600, so an offer of 1800 becomes 1600 and 1200
        // stays. While max is 0, the offered size is kept as it is.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || height > max && max > 0) {
            height = max > 0 ? max : height;
        }
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
