/*
 * Paints a rounded-rectangle backdrop behind the inherited imageView, using the paint of the
 * GradientContainer held in the PanelHost's target, and only then draws the panel's own children.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import host.PanelHost;
import org.telegram.ui.ys;

public final class ControlPanel extends ys {
    public final PanelHost frame;

    public ControlPanel(PanelHost frame, Context context) {
        super(context);
        this.frame = frame;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Dispatcher.rect is a shared scratch rectangle that RoundedFrame also writes, so it is
        // refilled from imageView's current bounds on every draw.
        RectF rect = Dispatcher.rect;
        int left = imageView.getLeft();
        int top = imageView.getTop();
        int right = imageView.getRight();
        int bottom = imageView.getBottom();
        rect.set(left, top, right, bottom);
        PanelHost frame = this.frame;
        GradientContainer view = (GradientContainer) frame.target;
        GradientContainer context = (GradientContainer) frame.target;
        GradientPainter styler = context.painter;
        int width = getMeasuredWidth();
        // Before its paint is used, the painter is given the measured width, the container's
        // innerWidth and the negated data.yOffset as a vertical shift.
        styler.applyTransform(width, context.innerWidth, 0.0F, -data.yOffset);
        int margin = Dispatcher.sumWithOffset(8.0F);
        int radius = Dispatcher.sumWithOffset(8.0F);
        GradientPainter s = view.painter;
        canvas.drawRoundRect(rect, radius, margin, s.paint);
        // The backdrop is drawn first so the children render on top of it.
        super.dispatchDraw(canvas);
    }
}
