/*
 * Draws an animation held in a ChatContext underneath this view's children and keeps it placed
 * over the inherited imageView. The constructor sets every animation field and then calls init.
 * onLayout recomputes the animation bounds on each pass but restarts the animation only when the
 * layout changed. dispatchDraw paints the animation first, then lets the children draw on top.
 */
package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;

import org.telegram.ui.Cells.u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2;

import app.chart.data.BanInfo;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class Anchor extends u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2 {
    /**
     * This view owns the ChatContext. The constructor configures it, onLayout positions it and
     * dispatchDraw draws it.
     */
    public final ChatContext chatContext = new ChatContext(6);

    public Anchor(Context context, BanInfo banInfo) {
        super(context, banInfo);
        this.chatContext.segments = 6;
        this.chatContext.spacing = 6;
        this.chatContext.steps = 6;
        this.chatContext.enabled = true;
        this.chatContext.scale = 3.0f;
        this.chatContext.duration = 600;
        this.chatContext.delay = 500;
        this.chatContext.visible = true;
        this.chatContext.opacity = 101;
        // init is called last, after every field above has been assigned.
        this.chatContext.init();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        this.chatContext.draw(canvas);
        // Requesting another draw from inside each draw keeps the animation repainting frame after
        // frame. Because super runs afterwards, the children paint over it.
        invalidate();
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Center the animation bounds on the image, slightly above its vertical middle.
        float centerX = this.imageView.getX() + this.imageView.getWidth() / 2.0f;
        float paddingTop = this.imageView.getPaddingTop();
        // The vertical center includes the image's top padding, and Dispatcher.sumWithOffset(3.0f)
        // is subtracted from it.
        float centerY = paddingTop + this.imageView.getY() + this.imageView.getHeight() / 2.0f - Dispatcher.sumWithOffset(3.0f);
        // The bounds form a square that extends Dispatcher.sumWithOffset(4.0f) from the center on
        // every side.
        chatContext.bounds.set(centerX - Dispatcher.sumWithOffset(4.0f), centerY - Dispatcher.sumWithOffset(4.0f), centerX + Dispatcher.sumWithOffset(4.0f), centerY + Dispatcher.sumWithOffset(4.0f));
        // Layout passes with no change keep the bounds current without restarting the animation.
        if (changed) {
            this.chatContext.start();
        }
    }
}
