package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;

import java.util.List;

/**
 * A hidden stretch of text: its bounds in layout coordinates are covered with dots until shown.
 */
public class oy9 {

    public final RectF bounds = new RectF();

    private static final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public oy9(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void draw(Canvas canvas, int color, float dotRadius) {
        dotPaint.setColor(color);
        float step = dotRadius * 4;
        int row = 0;
        for (float y = bounds.top + step / 2; y < bounds.bottom; y += step, row++) {
            float shift = (row % 2) * step / 2;
            for (float x = bounds.left + step / 2 + shift; x < bounds.right; x += step) {
                canvas.drawCircle(x, y, dotRadius, dotPaint);
            }
        }
    }

    /**
     * Draws text with its hidden parts: without hidden parts the plain layout, otherwise the
     * patched layout (hidden text left out) or the layout, then dots over each hidden part.
     * color -1 takes the dots' colour from the layout's paint.
     */
    public static void 和他们一起击败强敌(View view, boolean invalidateParent, int color, int verticalOffset, Layout patchedLayout, int patchedOffset, Layout layout, List<oy9> spoilers, Canvas canvas, boolean useParentWidth) {
        if (layout == null) return;
        if (spoilers == null || spoilers.isEmpty()) {
            canvas.save();
            canvas.translate(0, verticalOffset);
            layout.draw(canvas);
            canvas.restore();
            return;
        }
        canvas.save();
        canvas.translate(0, verticalOffset);
        if (patchedLayout != null) {
            canvas.save();
            canvas.translate(0, patchedOffset);
            patchedLayout.draw(canvas);
            canvas.restore();
        } else {
            layout.draw(canvas);
        }
        int dotColor = color == -1 ? layout.getPaint().getColor() : color;
        float radius = Math.max(1f, layout.getPaint().getTextSize() / 16f);
        for (oy9 spoiler : spoilers) {
            spoiler.draw(canvas, dotColor, radius);
        }
        canvas.restore();
        if (view != null) {
            view.invalidate();
            if (invalidateParent && view.getParent() instanceof View) {
                ((View) view.getParent()).invalidate();
            }
        }
    }
}
