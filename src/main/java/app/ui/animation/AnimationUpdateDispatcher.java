package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/**
 * Frame that draws its children scaled about its centre, faded and shifted down by the values its
 * animators set (see AlphaAnimatorListener); the layout itself does not move.
 */
public class AnimationUpdateDispatcher extends FrameLayout {
    public float scale = 1f;
    public float alpha = 1f;
    public float translationY;

    public AnimationUpdateDispatcher(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (alpha <= 0f) {
            return;
        }
        int count = alpha < 1f ? canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), (int) (255 * alpha)) : canvas.save();
        canvas.translate(0, translationY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
