/*
 * Clears a BounceView's reference to an animator once it ends, so that slot reads as free again;
 * the mode fixed at construction picks which of five slots is handled.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CameraRecorder extends AnimatorListenerAdapter {
    public final int mode;
    public final BounceView owner;

    public CameraRecorder ( final BounceView owner, final int mode ) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd ( final Animator animation ) {
        switch ( mode ) {
            case 0:
                // Each numbered slot is nulled only if it still holds the animator that just
                // ended, so an animator stored in the slot later is left in place.
                if ( animation == owner.animatorOne )
                    owner.animatorOne = null;
                return;
            case 1:
                if ( animation == owner.animatorTwo )
                    owner.animatorTwo = null;
                return;
            case 2:
                if ( animation == owner.animatorThree ) {
                    owner.animatorThree = null;
                    // Ending the third animator also resets progressValue to zero.
                    owner.progressValue = 0f;
                }
                return;
            case 3:
                if ( animation == owner.animatorFour )
                    owner.animatorFour = null;
                return;
            // Any mode other than 0 to 3 lands here and ignores which animator ended: while busy
            // is false it cancels animatorFive through Dispatcher and drops it, and while busy is
            // true the slot is kept.
            default:
                if ( !owner.busy ) {
                    Dispatcher.cancel ( owner.animatorFive );
                    owner.animatorFive = null;
                }
                return;
        }
    }
}
