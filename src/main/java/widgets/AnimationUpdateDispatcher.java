/*
 * Drives BounceView frames from a ValueAnimator, with mode choosing what each frame writes. Modes
 * 0 and the default recompute the content view's scale and alpha from the target's progress and
 * value; the default also stores value and fades the whole view. Modes 2 and 4 interpolate
 * rotation between startAngle and endAngle, and modes 1 and 3 only call resetAnimation.
 */
package widgets;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Hashtable;

import org.telegram.messenger.Utilities;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed at construction; any value other than 0 to 4 falls to the default branch.
     */
    public final int mode;
    public final BounceView target;

    public AnimationUpdateDispatcher(BounceView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                BounceView bounce = target;
                bounce.progress = ((Float) animation.getAnimatedValue()).floatValue();
                View view = bounce.contentView;
                if (view != null) {
                    Hashtable hashtable = Dispatcher.cache;
                    // Scale runs from 0.9 at progress 0 to 1.0 at progress 1, times value*1.25
                    // clamped to [0, 1]; value 0.4 and progress 1 give 1.0*0.5 = 0.5.
                    view.setScaleX((bounce.progress * 0.100000024f + 0.9f) * Utilities.clamp((bounce.value * 1.25f) - 0.0f, 1.0f, 0.0f));
                    bounce.contentView.setScaleY((bounce.progress * 0.100000024f + 0.9f) * Utilities.clamp((bounce.value * 1.25f) - 0.0f, 1.0f, 0.0f));
                    // Alpha stays 0 until value passes 0.8, then rises five per unit, so value 1
                    // and progress 1 give 0.2*5 = 1.
                    bounce.contentView.setAlpha(Math.max(0.0f, bounce.value - 0.8f) * bounce.progress * 5.0f);
                    return;
                }
                return;
            case 1:
                target.resetAnimation();
                return;
            case 2:
                BounceView bounce2 = target;
                float fromAngle = bounce2.startAngle;
                float toAngle = bounce2.endAngle;
                // Takes the fraction from angleAnimator itself, not from the animation passed in.
                float fraction = bounce2.angleAnimator.getAnimatedFraction();
                Hashtable hashtable2 = Dispatcher.cache;
                // Interpolate along the shorter way around the circle, result kept in [0, 360)
                bounce2.applyRotation((((toAngle - fromAngle + 360.0f + 180.0f) % 360.0f - 180.0f) * fraction + fromAngle + 360.0f) % 360.0f);
                return;
            case 3:
                target.resetAnimation();
                return;
            case 4:
                BounceView bounce3 = target;
                float fromAngle2 = bounce3.endAngle;
                float toAngle2 = bounce3.startAngle;
                float fraction2 = animation.getAnimatedFraction();
                Hashtable hashtable3 = Dispatcher.cache;
                // Same shortest-way interpolation as mode 2, but from endAngle back to startAngle,
                // and the result is also kept in currentAngle; for angles in [0, 360), 350 to 10
                // gives a delta of (10-350+540)%360-180 = 20, so fraction 0.5 yields
                // (10+350+360)%360 = 0.
                bounce3.applyRotation(bounce3.currentAngle = (((toAngle2 - fromAngle2 + 360.0f + 180.0f) % 360.0f - 180.0f) * fraction2 + fromAngle2 + 360.0f) % 360.0f);
                return;
            default:
                BounceView bounce4 = target;
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // Stored before the scale and alpha below, since both read bounce4.value.
                bounce4.value = floatValue;
                bounce4.setAlpha(floatValue);
                View view2 = bounce4.contentView;
                if (view2 != null) {
                    Hashtable hashtable4 = Dispatcher.cache;
                    view2.setScaleX((bounce4.progress * 0.100000024f + 0.9f) * Utilities.clamp((bounce4.value * 1.25f) - 0.0f, 1.0f, 0.0f));
                    bounce4.contentView.setScaleY((bounce4.progress * 0.100000024f + 0.9f) * Utilities.clamp((bounce4.value * 1.25f) - 0.0f, 1.0f, 0.0f));
                    bounce4.contentView.setAlpha(Math.max(0.0f, bounce4.value - 0.8f) * bounce4.progress * 5.0f);
                }
                // Redraws the view itself, which mode 0 does not do.
                bounce4.invalidate();
                return;
        }
    }
}
