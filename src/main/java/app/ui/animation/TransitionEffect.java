package app.ui.animation;

import android.graphics.Canvas;

/**
 * An effect a view plays over a short time: onStart when it begins, draw for each frame with the
 * progress 0..1, onEnd once the progress has reached 1.
 */
public abstract class TransitionEffect {
    public abstract void draw(Canvas canvas, float progress);

    public void onStart() {
    }

    public void onEnd() {
    }
}
