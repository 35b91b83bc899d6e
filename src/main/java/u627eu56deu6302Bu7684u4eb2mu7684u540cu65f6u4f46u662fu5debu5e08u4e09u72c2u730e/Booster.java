/*
 * Draws one colour swatch. A filled circle in the state colour shrinks by up to a quarter as
 * progress rises to 1. A ring at full radius fades in with progress. The radius is the view's
 * smaller half-side minus a margin.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * One swatch row of the colour picker: a round swatch of colour state, with a ring around it that
 * grows with progress (1 = the chosen swatch).
 */
public class Booster extends View {
    public final CheckerPatternView checkerView;
    public int state;
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Booster(CheckerPatternView checkerView, Context context) {
        super(context);
        this.checkerView = checkerView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // For example, a 48×40 view gives cx 24 and cy 20, so the radius is 20 minus the margin; a
        // view smaller than the margin draws nothing.
        float radius = Math.min(cx, cy) - Dispatcher.sumWithOffset(4f);
        if (radius <= 0) {
            return;
        }
        // The style is reset on every draw because the ring pass leaves the shared paint in STROKE
        // mode.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(state);
        // At progress 1 the fill is 75% of the radius, which leaves a gap inside the ring.
        canvas.drawCircle(cx, cy, radius * (1f - 0.25f * progress), paint);
        if (progress > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Dispatcher.sumWithOffset(2f));
            paint.setAlpha((int) (255 * progress));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
