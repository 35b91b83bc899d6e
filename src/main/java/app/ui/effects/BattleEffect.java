package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A burst ring drawn over the view of its source: it grows and fades as {@link #progress} runs
 * from 0 to 1.
 */
public class BattleEffect {

    /** Where the effect shows: the view it is drawn over. */
    public static class Source {
        public final View startAnimation;

        public Source(View startAnimation) {
            this.startAnimation = startAnimation;
        }
    }

    public final Source source;
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BattleEffect(Source source, int color) {
        this.source = source;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
    }

    /** Draws the ring at the current progress, centred in the source view. */
    public void draw(Canvas canvas) {
        View view = source.startAnimation;
        float max = Math.min(view.getWidth(), view.getHeight()) / 2f;
        paint.setAlpha((int) (255 * (1f - progress)));
        paint.setStrokeWidth(Math.max(1f, max * 0.2f * (1f - progress)));
        canvas.drawCircle(view.getWidth() / 2f, view.getHeight() / 2f, max * progress, paint);
    }
}
