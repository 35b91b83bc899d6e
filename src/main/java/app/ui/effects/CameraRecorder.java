/*
 * Drives one of three targets from a single ValueAnimator, each with a start pair (startFrom,
 * startTo) and an end pair (endFrom, endTo). Mode 0 moves both edges of a BounceView range and
 * passes them on to its rangeTarget. Mode 1 hands all four bounds and the animator to y. Any other
 * mode scrolls a ScrollTarget and shifts its content view's offset. The target is kept as Object
 * and cast per mode, so a mode that does not match the target throws ClassCastException on the
 * first frame.
 */
package app.ui.effects;

import app.ui.util.ViewUtils;

import android.animation.ValueAnimator;

import java.util.Hashtable;

import org.telegram.ui.Components.y;

import app.anim.ScrollableView;
import app.anim.ScrollTarget;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CameraRecorder implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int mode;
    public final float endFrom;
    public final float endTo;
    public final float startTo;
    public final float startFrom;

    /**
     * Constructor arguments come start pair first, then end pair, then mode; the field
     * declarations list them in a different order.
     */
    public CameraRecorder(Object target, float startFrom, float startTo, float endFrom, float endTo, int mode) {
        this.mode = mode;
        this.target = target;
        this.startFrom = startFrom;
        this.startTo = startTo;
        this.endFrom = endFrom;
        this.endTo = endTo;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float endFrom = this.endFrom;
        float endTo = this.endTo;
        float startFrom = this.startFrom;
        float startTo = this.startTo;
        // mode selects which kind of target is being animated
        switch(this.mode) {
            case 0:
                BounceView bounceView = (BounceView) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // rangeStart and rangeEnd are stored on the view before setRange, so the view
                // keeps the latest edges as well as forwarding them.
                bounceView.rangeStart = ViewUtils.lerp(startTo, startFrom, floatValue, startFrom);
                bounceView.rangeEnd = ViewUtils.lerp(endTo, endFrom, floatValue, endFrom);
                bounceView.rangeTarget.setRange(bounceView.rangeStart, bounceView.rangeEnd, false);
                return;
            case 1:
                y.但是鬼泣五((y) this.target, startFrom, startTo, endFrom, endTo, valueAnimator);
                return;
            default:
                ScrollTarget scrollTarget = (ScrollTarget) this.target;
                int i = ScrollTarget.baseScroll;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                Hashtable hashtable = Dispatcher.mode;
                // The interpolated scroll is cast to int, so any fractional part is dropped before
                // setScrollY.
                scrollTarget.setScrollY((int) ViewUtils.lerp(startTo, startFrom, floatValue2, startFrom));
                ScrollableView scrollableView = scrollTarget.contentView;
                // The offset is interpolated inline: with endFrom 10, endTo 50 and an animated
                // value of 0.5 it is 40 * 0.5 + 10 = 30. The content view is then invalidated to
                // show it.
                scrollableView.offset = (endTo - endFrom) * floatValue2 + endFrom;
                scrollableView.invalidate();
                return;
        }
    }
}
