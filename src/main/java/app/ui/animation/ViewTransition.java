/*
 * Transition effect that drives an effect view: on start it posts a view task with mode 1, each
 * frame it draws at the stored position with eased progress, and on end it marks the view
 * finished.
 */
package app.ui.animation;

import android.graphics.Canvas;

public final class ViewTransition extends TransitionEffect {
    public final float position;
    public final PostAdapter.EffectView effectView;

    @Override
    public final void draw(Canvas canvas, float f) {
        // Steep ease-in: the progress raised to the 16th power
        float pow = (float) Math.pow((double) f, 16.0d);
        // Example: progress 0.5 gives about 0.0000153 and 0.9 gives about 0.185, so almost all
        // visible change comes at the end.
        PostAdapter.EffectView bitmapHolder = this.effectView;
        float f2 = this.position;
        // The same stored position is passed as both of the first two arguments.
        bitmapHolder.drawEffect(canvas, f2, f2, pow);
    }

    @Override
    public final void onStart() {
        PostAdapter.EffectView bitmapHolder = this.effectView;
        bitmapHolder.post(new PostAdapter.ViewTask(bitmapHolder, 1));
    }

    @Override
    public final void onEnd() {
        // The flag is set before invalidate, so the redraw it triggers already sees the view as
        // finished.
        this.effectView.finished = true;
        this.effectView.invalidate();
    }

    public ViewTransition(PostAdapter.EffectView bitmapHolder, float f) {
        this.effectView = bitmapHolder;
        this.position = f;
    }
}
