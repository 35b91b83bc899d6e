package widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A rotation dial: contentView turns to the current angle; it pops in with progress and fades
 * with value. New angles are reached the shorter way round.
 */
public class BounceView extends FrameLayout {

    public View contentView;
    /** Pop-in progress, 0..1. */
    public float progress;
    /** Fade value, 0..1. */
    public float value;
    public float startAngle, endAngle, currentAngle;
    public boolean animating;
    public ValueAnimator mainAnimator, angleAnimator;

    public BounceView(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void applyRotation(float angle) {
        currentAngle = angle;
        if (contentView != null) contentView.setRotation(angle);
        invalidate();
    }

    /** Puts the dial back to its resting look at the current angle. */
    public void resetAnimation() {
        if (contentView != null) {
            float scale = 0.9f + 0.1f * progress;
            contentView.setScaleX(scale);
            contentView.setScaleY(scale);
            contentView.setRotation(currentAngle);
        }
        invalidate();
    }

    /** Turns from the current angle to angle over 200 ms. */
    public void setAngle(float angle) {
        if (angleAnimator != null) angleAnimator.cancel();
        startAngle = currentAngle;
        endAngle = angle;
        angleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200L);
        angleAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 2));
        angleAnimator.start();
    }

    /** Fades the dial in or out over 200 ms; showing, its hand pops in with the fade. */
    public void show(boolean show) {
        if (mainAnimator != null) mainAnimator.cancel();
        mainAnimator = ValueAnimator.ofFloat(value, show ? 1f : 0f).setDuration(200L);
        mainAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 5));
        if (show) mainAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 0));
        mainAnimator.start();
    }
}
