package app.story;

import android.animation.TimeInterpolator;

/** Makes the timing curve an animation runs with. */
public interface BattleUnit {
    TimeInterpolator createAnimatorSet();
}
