package app.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * The shadow strip under a panel's header: it fades in once the list under it scrolls away from
 * the top and can be put away again, at once or faded.
 */
public class GuideElement extends View {
    final Paint paint = new Paint();
    boolean active;

    public GuideElement(Context context) {
        super(context);
        setAlpha(0f);
    }

    public final boolean isActive() {
        return active;
    }

    /** Shows (true) or hides the strip with a short fade. */
    public void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;
        animate().cancel();
        animate().alpha(active ? 1f : 0f).setDuration(180).start();
    }

    /** Puts the strip away: faded when animated, else at once. */
    public void power(boolean animated) {
        active = false;
        animate().cancel();
        if (animated) {
            animate().alpha(0f).setDuration(180).start();
        } else {
            setAlpha(0f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paint.setShader(new LinearGradient(0, 0, 0, h, 0x40000000, 0x00000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
