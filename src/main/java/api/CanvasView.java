package api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The colour sheet's touch hint: a ring that grows and fades from the middle of its strip. Each
 * battle plays one pulse and then runs what it was given; user plays the next pulse after a pause, so handing
 * it user keeps the hint pulsing.
 */
public class CanvasView extends View {
    public final Runnable user = this::pulseAgain;
    private final Runnable next = () -> battle(user);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator pulse;
    public float progress;

    public CanvasView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(Dispatcher.sumWithOffset(2f));
        ring.setColor(0xffffffff);
    }

    /** Plays one pulse, then runs after (on the UI thread); a pulse running or waiting is cut short first. */
    public void battle(Runnable after) {
        Dispatcher.cancelRunOnUiThread(next);
        if (pulse != null) {
            pulse.removeAllListeners();
            pulse.cancel();
        }
        pulse = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        pulse.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pulse = null;
                progress = 0f;
                invalidate();
                after.run();
            }
        });
        pulse.start();
    }

    /** The next pulse comes after a pause. */
    private void pulseAgain() {
        Dispatcher.runOnUiThread(next, 400);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Dispatcher.sumWithOffset(32f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0f) {
            return;
        }
        ring.setAlpha((int) (255 * (1f - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getHeight() / 2f * progress, ring);
    }
}
