/*
 * Builds one clickable swatch per given colour, stacked vertically. A click calls select, which
 * clears the ring on the previous swatch, sets it on the new one and reports that swatch's colour.
 * drawSplitCircle is a static helper, and every call shares one paint and one path, so calls must
 * not overlap.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A column of colour swatches; tapping one selects it (a ring marks the selection) and reports
 * its colour to the listener.
 */
public class CheckerPatternView extends LinearLayout {

    public interface Listener {
        void onColorPicked(int color);
    }

    /** Fill of a swatch. */
    public final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Ring around the selected swatch. */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint checkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Path clip = new Path();
    /**
     * Holds one swatch per colour, in the order given, so an index here is also the child index in
     * the column.
     */
    public final Booster[] swatches;
    /**
     * This is -1 until the first select. After that it is the one index whose swatch has a stroke
     * width of 1.
     */
    public int selectedIndex = -1;
    private final Listener listener;

    public CheckerPatternView(Context context, int[] colors, Listener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Dispatcher.sumWithOffset(2f));
        swatches = new Booster[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Booster swatch = new Booster(this, context);
            swatch.color = colors[i];
            final int index = i;
            swatch.setOnClickListener(v -> select(index));
            swatches[i] = swatch;
            addView(swatch);
        }
    }

    public void select(int index) {
        // Out-of-range indices, including -1, are ignored, and the listener is not called for
        // them.
        if (index < 0 || index >= swatches.length) return;
        // The old ring is cleared before the selection moves. Selecting the same index again
        // clears the ring, sets it again and still reports the colour.
        if (selectedIndex >= 0) {
            swatches[selectedIndex].strokeWidth = 0f;
            swatches[selectedIndex].invalidate();
        }
        selectedIndex = index;
        swatches[index].strokeWidth = 1f;
        swatches[index].invalidate();
        if (listener != null) listener.onColorPicked(swatches[index].color);
    }

    /**
     * A filled circle; a translucent colour shows its left half over a checker pattern and its
     * right half opaque.
     */
    public static void drawSplitCircle(Canvas canvas, float cx, float cy, float r, int color) {
        // A zero or negative radius draws nothing.
        if (r <= 0) return;
        // The alpha is forced to full for the plain circle and for the opaque right half.
        checkerPaint.setColor(color | 0xff000000);
        // The value color >>> 24 is the alpha byte. For 0x80ff0000 it is 0x80, so the circle takes
        // the split path.
        if ((color >>> 24) == 0xff) {
            canvas.drawCircle(cx, cy, r, checkerPaint);
            return;
        }
        canvas.save();
        clip.rewind();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        // Clipping to the circle keeps the square cells and the half rectangles inside its edge.
        canvas.clipPath(clip);
        canvas.drawRect(cx, cy - r, cx + r, cy + r, checkerPaint);
        // Cells are a third of the radius and at least 1 px. With r = 12 the cells are 4 px,
        // giving six rows and three columns over the left half.
        float cell = Math.max(1f, r / 3f);
        int row = 0;
        for (float y = cy - r; y < cy + r; y += cell, row++) {
            int col = 0;
            // Columns stop at cx, and the min below trims the last cell to that edge.
            for (float x = cx - r; x < cx; x += cell, col++) {
                checkerPaint.setColor(((row + col) & 1) == 0 ? 0xffffffff : 0xffcccccc);
                canvas.drawRect(x, y, Math.min(cx, x + cell), y + cell, checkerPaint);
            }
        }
        checkerPaint.setColor(color);
        // The real translucent colour is laid over the checker cells, so its transparency shows on
        // the left half only.
        canvas.drawRect(cx - r, cy - r, cx, cy + r, checkerPaint);
        canvas.restore();
    }
}
