/*
 * Supplies a view's rounded-rectangle outline, recomputed on each getOutline call from the shared
 * ActionTask's content rectangle and radius fields.
 */
package reactions;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.ui.util.ViewUtils;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class BounceView extends ViewOutlineProvider {

    public final ActionTask task;

    /**
     * Scratch rectangles reused by every getOutline call; the float result in roundRect is rounded
     * into rect because this setRoundRect overload takes integer bounds.
     */
    public final Rect rect = new Rect();
    public final RectF viewRect = new RectF();
    public final RectF roundRect = new RectF();

    public BounceView(ActionTask task) {
        this.task = task;
    }

    @Override
    public void getOutline(View view, Outline outline) {

        float maxRaidus = Dispatcher.sumWithOffset(8f);
        float radius = ViewUtils.clamp(maxRaidus, task.TintedDrawable, task.minRadius, task.TintedDrawable);

        viewRect.set(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Dispatcher.computeRoundRect(task.contentRect, viewRect, task.minRadius, roundRect);
        roundRect.round(rect);

        outline.setRoundRect(rect, radius);
    }
}
