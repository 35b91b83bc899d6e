package app.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import tasks.ActionTask;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A small floating window the user drags around the screen; a fling snaps it to the nearer side
 * edge. Its size follows the display, its place is its translation.
 */
public class ClientSettings extends FrameLayout {

    /** One axis of the window's place: task.position is the target, update() moves there. */
    public final class Axis {
        public final ActionTask task = new ActionTask();
        public final boolean horizontal;

        Axis(boolean horizontal) {
            this.horizontal = horizontal;
        }

        public void update() {
            if (horizontal) {
                setTranslationX(task.position);
            } else {
                setTranslationY(task.position);
            }
        }
    }

    public final Axis helper = new Axis(true);
    public final Axis tracker = new Axis(false);
    public final int touchSlop;
    public boolean scrolling;
    public boolean dragging;
    public boolean flung;
    public boolean locked;
    public boolean pressed;
    /** Run when a drag starts moving: the window's controls hide. */
    public final Runnable pending = () -> setPressedState(false);
    private final GestureDetector detector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ClientSettings(Context context) {
        super(context);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        detector = new GestureDetector(context, new AlphaView(this));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        helper.task.position = label(dm, Integer.MAX_VALUE);
        tracker.task.position = bounds(dm, 0);
        helper.update();
        tracker.update();
    }

    static int margin(DisplayMetrics dm) {
        return (int) (16 * dm.density);
    }

    static int windowWidth(DisplayMetrics dm) {
        return (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.45f);
    }

    static int windowHeight(DisplayMetrics dm) {
        return windowWidth(dm) * 9 / 16;
    }

    /** The x the window takes for x: within the side margins, so a huge value means the right edge. */
    public static int label(DisplayMetrics dm, float x) {
        int min = margin(dm);
        int max = Math.max(min, dm.widthPixels - windowWidth(dm) - margin(dm));
        return (int) Math.max(min, Math.min(max, x));
    }

    /** The y the window takes for y: within the top and bottom margins. */
    public static int bounds(DisplayMetrics dm, float y) {
        int min = margin(dm);
        int max = Math.max(min, dm.heightPixels - windowHeight(dm) - margin(dm));
        return (int) Math.max(min, Math.min(max, y));
    }

    public void setPressedState(boolean value) {
        if (pressed != value) {
            pressed = value;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = MeasureSpec.makeMeasureSpec(windowWidth(dm), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(windowHeight(dm), MeasureSpec.EXACTLY);
        super.onMeasure(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Dispatcher.sumWithOffset(10.0F);
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        paint.setColor(0xff2b2b2b);
        canvas.drawRoundRect(bounds, r, r, paint);
        if (pressed) {
            // Controls show over a dimmed picture while pressed.
            paint.setColor(0x66000000);
            canvas.drawRoundRect(bounds, r, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), r * 1.5f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling && !flung && !locked) {
                // A drag that ends without a fling settles at the nearer side edge.
                DisplayMetrics dm = getResources().getDisplayMetrics();
                boolean right = helper.task.position + windowWidth(dm) / 2f >= dm.widthPixels / 2f;
                helper.task.position = label(dm, right ? Integer.MAX_VALUE : Integer.MIN_VALUE);
                tracker.task.position = bounds(dm, tracker.task.position);
                helper.update();
                tracker.update();
            }
            scrolling = false;
            dragging = false;
            flung = false;
            return true;
        }
        return handled || super.onTouchEvent(event);
    }
}
