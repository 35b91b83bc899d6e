/*
 * Forwards each frame of a ValueAnimator to one of two static ActionHandler callbacks, passing
 * along the owning handler and the animator itself.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.ValueAnimator;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ActionHandler owner;

    public AnimationUpdateHandler ( final ActionHandler owner, final int mode ) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate ( final ValueAnimator animation ) {
        // Only mode 0 selects handleFirst; every other value, negatives included, falls through to
        // handleOther.
        if ( mode == 0 )
            ActionHandler.handleFirst ( owner, animation );
        else
            ActionHandler.handleOther ( owner, animation );
    }
}
