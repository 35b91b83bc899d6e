package effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Puffs of smoke that rise from the bottom and thin out as progress goes from 0 to 1. */
public class SmokeView extends View {
    private static final int PUFFS = 5;
    public float progress;
    /** Set once an animation drives the smoke; until then nothing is drawn. */
    public boolean animated;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmokeView(Context context) {
        super(context);
        paint.setColor(0xffb0b0b0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float p = Math.max(0f, Math.min(1f, progress));
        if (!animated || p >= 1f || getWidth() == 0) {
            return;
        }
        float w = getWidth(), h = getHeight();
        paint.setAlpha((int) (255 * (1f - p)));
        for (int i = 0; i < PUFFS; i++) {
            // each puff starts a little later, higher ones are larger
            float t = Math.max(0f, p * PUFFS - i * 0.5f) / PUFFS;
            float y = h - h * t;
            float x = w * (i + 1) / (PUFFS + 1);
            canvas.drawCircle(x, y, w / (PUFFS * 2f) * (1f + t), paint);
        }
    }
}
