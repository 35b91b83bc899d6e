/*
 * Clips a view's children to a rounded rectangle that is rebuilt on each measure pass. onMeasure
 * fills the path from the measured size and the config's expansion settings, and dispatchDraw
 * applies it around the children's drawing, so each draw uses the shape from the latest measure.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

public final class PagerHost extends CustomViews.ClipBase {

    public final LayoutManager config;
    public final Path clip = new Path();

    public PagerHost(LayoutManager config, Context context) {
        super(context);
        this.config = config;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Saving before the clip and restoring after keeps the clip on the children only, so it
        // does not carry over to later drawing on the same canvas.
        canvas.save();

        canvas.clipPath(clip);
        super.dispatchDraw(canvas);

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        var p = clip;
        // The path is reset first so each measure replaces the old shape instead of adding another
        // rectangle to it.
        p.reset();
        var config = this.config;
        // The clip rect reaches past the view edge by the expansion, so only the opposite corners are rounded
        if (config.expandUp)
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.tmpRect.set(0, -config.expandSize, getMeasuredWidth(), getMeasuredHeight());
        else
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.tmpRect.set(0, 0, getMeasuredWidth(), (int) (getMeasuredHeight() + config.expandSize));

        // The expansion size minus sumWithOffset(3.0F) gives the corner radius, which is used for
        // both the x and y radii.
        var s = config.expandSize - whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.sumWithOffset(3.0F);
        p.addRoundRect(whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.tmpRect, s, s, Path.Direction.CW);
    }
}
