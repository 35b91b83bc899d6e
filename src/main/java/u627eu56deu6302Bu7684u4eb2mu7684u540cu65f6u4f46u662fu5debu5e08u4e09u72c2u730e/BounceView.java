package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * An entity placed on the paint canvas: it is dragged with {@link #moveBy} and draws a dashed
 * selection frame whose opacity follows {@link #progressValue}.
 */
public class BounceView extends View {
    /** Set while a finger drags the entity; released is set when that finger lifts. */
    public boolean moving, released;
    /** While busy, the pending {@link #animatorFive} is kept. */
    public boolean busy;
    /** Selection frame opacity, 0..1. */
    public float progressValue;
    /** animatorOne shows the frame, animatorThree hides it. */
    public Animator animatorOne, animatorTwo, animatorThree, animatorFour;
    public Runnable animatorFive;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BounceView(Context context) {
        super(context);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(Dispatcher.dp(1.5f));
        framePaint.setPathEffect(new DashPathEffect(new float[]{Dispatcher.dp(6), Dispatcher.dp(4)}, 0));
    }

    /** Moves the entity by the finger's travel since the last applied point. */
    public void moveBy(float dx, float dy) {
        setTranslationX(getTranslationX() + dx);
        setTranslationY(getTranslationY() + dy);
    }

    /** Fades the selection frame in or out. */
    public void animateSelection(boolean selected) {
        // A running fade ends first; ending a hide drops the frame to 0 before the new run.
        if (animatorOne != null) animatorOne.cancel();
        if (animatorThree != null) animatorThree.cancel();
        final ValueAnimator a = ValueAnimator.ofFloat(progressValue, selected ? 1f : 0f).setDuration(200);
        a.addUpdateListener(v -> {
            progressValue = (float) v.getAnimatedValue();
            invalidate();
        });
        if (selected) {
            animatorOne = a;
            a.addListener(new CameraRecorder(this, 0));
        } else {
            animatorThree = a;
            a.addListener(new CameraRecorder(this, 2));
        }
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progressValue <= 0f) return;
        framePaint.setAlpha((int) (255 * Math.min(1f, progressValue)));
        final float inset = framePaint.getStrokeWidth();
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
    }
}
