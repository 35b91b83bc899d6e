/*
 * Forwards each value animator frame to one of two static AnimationHost2 handlers, picked by the
 * index fixed at construction, and passes the host along.
 */
package app.anim;

import android.animation.ValueAnimator;

public final class Character implements ValueAnimator.AnimatorUpdateListener {

    public final int index;
    public final AnimationHost2 host;

    public Character(AnimationHost2 host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationHost2 character = host;
        // index 0 drives the show animation, any other index the hide animation
        switch (index) {
            case 0:
                AnimationHost2.showAnimation(character, valueAnimator);
                return;
            // Negative values such as -1 also land here, because only 0 is matched explicitly.
            default:
                AnimationHost2.hideAnimation(character, valueAnimator);
        }
    }
}
