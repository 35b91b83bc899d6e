package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A frame whose background is a light/dark checkerboard, so transparent parts of its content show as such. */
public class CheckerPatternView extends FrameLayout {
    public final Paint checkerPaint = new Paint();
    public final int cellSize;
    /** The swatches shown over the pattern, and the index of the chosen one. */
    public api.FreeMatchCompanion companion;
    public int selectedIndex;

    public CheckerPatternView(Context context) {
        super(context);
        cellSize = Math.max(1, Dispatcher.sumWithOffset(8f));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffffffff);
        checkerPaint.setColor(0xffcccccc);
        for (int y = 0, row = 0; y < getHeight(); y += cellSize, row++) {
            for (int x = (row & 1) * cellSize; x < getWidth(); x += 2 * cellSize) {
                canvas.drawRect(x, y, x + cellSize, y + cellSize, checkerPaint);
            }
        }
    }

    /** The level setting this pattern previews, and who is told a newly picked level. */
    public selection.SelectionState lightPower;
    public java.util.function.IntConsumer guardian;
}
