/*
 * Ratio provider that returns a fixed 0.6 for any view.
 */
package app.anim;

import android.view.View;

import app.animation.BaseRatio;

public final class RatioView extends BaseRatio {
    @Override
    public final float getRatio(View view) {
        return 0.6F;
    }
}
