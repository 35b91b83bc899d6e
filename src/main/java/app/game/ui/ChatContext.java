package app.game.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

import org.telegram.ui.Components.LayoutHelper;

/**
 * Rings pulsing out of bounds: segments rings, evenly out of phase over steps slots, each growing
 * to scale times the bounds and fading from opacity to nothing over duration ms, after a first
 * delay. spacing is the ring stroke in dp. The host redraws while it shows them.
 */
public final class ChatContext {

    public int segments;
    public int spacing;
    public int steps;
    public boolean enabled;
    public float scale;
    public int duration;
    public int delay;
    public boolean visible;
    public int opacity;
    public final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;

    public ChatContext(int segments) {
        this.segments = segments;
    }

    /** Takes the settings into the paint; call after setting the fields. */
    public void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(LayoutHelper.dp(Math.max(1, spacing) / 3f));
        if (steps < segments) {
            steps = segments;
        }
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void draw(Canvas canvas) {
        if (!enabled || !visible || startTime == 0 || duration <= 0 || segments <= 0) {
            return;
        }
        long t = SystemClock.elapsedRealtime() - startTime - delay;
        if (t < 0) {
            return;
        }
        float r = Math.min(bounds.width(), bounds.height()) / 2f;
        for (int i = 0; i < segments; i++) {
            float phase = ((t + (long) i * duration / steps) % duration) / (float) duration;
            paint.setAlpha((int) (opacity * (1f - phase)));
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), r + r * (scale - 1f) * phase, paint);
        }
    }
}
