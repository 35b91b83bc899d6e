package effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

/** A soft round glow behind the record button that grows and fades in with progress. */
public class GlowView extends View {
    /** 0 hidden, 1 full size. */
    public float progress;
    /** Set once an animation drives the glow; until then nothing is drawn. */
    public boolean animated;
    public int color = 0xff3d9ff2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlowView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f * Math.max(0f, Math.min(1f, progress));
        if (!animated || radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int alpha = (int) (0xcc * Math.min(1f, progress));
        int center = (alpha << 24) | (color & 0xffffff);
        paint.setShader(new RadialGradient(cx, cy, radius, center, color & 0xffffff, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
