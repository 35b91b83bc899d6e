package session;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.animation.AnimationEndDispatcher;

/** A compass needle that turns to a heading; it lights up, with a haptic tick, when it points north. */
public class NorthView extends View {
    /** How many times any needle has come to rest. */
    public static int mode;
    public float heading;
    public boolean pointsNorth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path needle = new Path();

    public NorthView(Context context) {
        super(context);
    }

    /** Re-reads where the needle points once it has come to rest. */
    public static void updateState(NorthView view) {
        mode++;
        float h = ((view.heading % 360f) + 360f) % 360f;
        view.pointsNorth = h < 5f || h > 355f;
    }

    /** Turns the needle to heading; the tick comes once when it stops. */
    public void turnTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(heading, target).setDuration(200);
        animator.addUpdateListener(a -> {
            heading = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimationEndDispatcher(this, 9, new boolean[1]));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        canvas.save();
        canvas.rotate(-heading, cx, cy);
        needle.reset();
        needle.moveTo(cx, cy - r);
        needle.lineTo(cx + r / 4f, cy);
        needle.lineTo(cx - r / 4f, cy);
        needle.close();
        paint.setColor(pointsNorth ? 0xffe53935 : 0xff9e9e9e);
        canvas.drawPath(needle, paint);
        canvas.restore();
    }
}
