/*
 * Sizes a View to the spec's width and a height of fixedHeight or, when that is -1, the screen
 * height left after an offset and the panel's rows of cells, each row 1.39 times a cell's width.
 */
package app.ui.animation;

import android.content.Context;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class InferenceLogConfig extends View {
    public int fixedHeight;
    public final BasePanel panel;

    public InferenceLogConfig(BasePanel panel, Context context) {
        super(context);
        this.panel = panel;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // -1 means: take the screen height left over below the rows of items
        if (this.fixedHeight == -1) {
            BasePanel panel = this.panel;
            // Counts all items when cacheIndex is EMPTY_INDEX; otherwise extraItems plus one for a
            // header plus all items when there is a footer, or zero with no extraItems.
            int rowCount = panel.cacheIndex == BasePanel.EMPTY_INDEX ? panel.items.size() : panel.extraItems != null ? panel.extraItems.size() + (panel.hasHeader ? 1 : 0) + (panel.hasFooter ? panel.items.size() : 0) : 0;
            // Rounds up to whole rows: 7 items over 3 spans gives 3 rows.
            rowCount = (int) Math.ceil((float) rowCount / (float) panel.layoutInfo.getSpanCount());
            int height = Dispatcher.sumWithOffset(62.0F);
            int cellWidth = (int) ((float) width / this.panel.layoutInfo.getSpanCount());
            // Width 1080 over 3 spans gives cells 360 wide and rows (int)(360 * 1.39) = 500 high,
            // so 2 rows take 1000 off the height; a negative result becomes 0 below.
            height = Dispatcher.screenSize.y - height - (int) ((float) cellWidth * 1.39f) * rowCount;
            this.setMeasuredDimension(width, Math.max(0, height));
            return;
        }
        this.setMeasuredDimension(width, this.fixedHeight);
    }
}
