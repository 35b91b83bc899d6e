/*
 * Fills the list with the sheet's background colour on each draw, from where the sheet measures
 * its content top down to the list's bottom, across its whole width.
 */
package adapters;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.DismissListener;
import app.animation.ListParent;
import app.animation.PagerHost;
import app.chart.data.ColorUtil;
import app.ui.animation.InfoSheet;

/** Paints the publish-as sheet's background behind its rows, from where the rows start down. */
public class Listener extends PagerHost {
    public final InfoSheet sheet;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Listener(InfoSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onDraw(Canvas canvas, ListParent parent, DismissListener state) {
        // Looked up every frame, so a changed theme takes effect on the next draw.
        paint.setColor(ColorUtil.getThemeColor(ColorUtil.BG_COLOR_KEY, InfoSheet.getResourcesProvider(sheet)));
        canvas.drawRect(0, sheet.measureContentTop(), parent.getWidth(), parent.getHeight(), paint);
    }
}
