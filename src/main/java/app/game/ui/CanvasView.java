/*
 * Animator update listener whose behavior is chosen by index: index 0 resizes the holder's view on
 * every frame, and any other index hands the animation to OverlayHolder.controlAnimation.
 */
package app.game.ui;

import android.animation.ValueAnimator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CanvasView implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final OverlayHolder holder;
    public CanvasView(OverlayHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (index) {
            case 0:
                // The animated value must be a Float; together with both child heights it feeds
                // computeHeight, whose result becomes the layout height.
                holder.view.getLayoutParams().height = Dispatcher.computeHeight((Float)(animation.getAnimatedValue()), holder.views[0].getHeight(), holder.views[1].getHeight());
                holder.view.requestLayout();
                break;
            default:
                OverlayHolder.controlAnimation(holder, animation);
                break;
        }
    }
}
