/*
 * Measures an InferenceLogConfig filler inside a BasePanel and compares its height with a value
 * computed here. That value comes from the screen height, the panel width, and the number of grid
 * rows the panel's items fill. The panel is measured at an exact width and 800 px height, then the
 * filler at the same width with an unspecified height. The tests vary the item count, width, album
 * entries, header and footer, and a fixed height that replaces the computed value.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CacheIndex;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The gallery's bottom filler takes the screen height the grid's rows leave. */
@RunWith(RobolectricTestRunner.class)
public class InferenceLogConfigTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Measures the panel, then the filler. requestLayout clears the filler's cached measurement,
     * so measuring again with unchanged specs recomputes the height instead of reusing the old
     * size. The filler must always take the full width it is given.
     */
    private static int measure(BasePanel panel, InferenceLogConfig filler, int width) {
        int spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        panel.measure(spec, View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        filler.requestLayout();
        filler.measure(spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(width, filler.getMeasuredWidth());
        return filler.getMeasuredHeight();
    }

    /** Space left = screen - 62dp - rows * (cell width * 1.39), rows rounded up. */
    private static int left(int width, int spans, int items) {
        // Ceiling division: 4 items over 3 columns gives (4 + 2) / 3 = 2 rows, and 3 items gives
        // 1.
        int rows = (items + spans - 1) / spans;
        // Column width uses integer division, is scaled by 1.39 and truncated to int per row. The
        // result is clamped at 0 when the rows take more than the screen leaves.
        return Math.max(0, Dispatcher.screenSize.y - Dispatcher.sumWithOffset(62) - (int) (width / spans * 1.39f) * rows);
    }

    @Test
    public void fillsTheSpaceBelowTheGrid() {
        BasePanel panel = new BasePanel(0, activity, null, null, false);
        InferenceLogConfig filler = new InferenceLogConfig(panel, activity);
        // With -1 the filler computes its height from the grid; a set value such as 17 is returned
        // unchanged, as the end of the test shows.
        filler.fixedHeight = -1;
        int width = Dispatcher.sumWithOffset(300);
        panel.items.add("a");
        int oneRow = measure(panel, filler, width);
        assertEquals(left(width, 3, 1), oneRow);
        panel.items.add("b");
        panel.items.add("c");
        // Three items still fit in one row of three columns, so the height does not change.
        assertEquals(oneRow, measure(panel, filler, width));
        panel.items.add("d");
        assertEquals(left(width, 3, 4), measure(panel, filler, width));
        // A wider panel has more columns, so fewer rows.
        int wide = Dispatcher.sumWithOffset(600);
        // At this width the panel uses five columns, so four items make a single row.
        assertEquals(left(wide, 5, 4), measure(panel, filler, wide));
        for (int i = 0; i < 30; i++) panel.items.add(i);
        // With 34 items in 12 rows the filler reports 0.
        assertEquals(0, measure(panel, filler, width));

        filler.fixedHeight = 17;
        assertEquals(17, measure(panel, filler, width));
    }

    /** In an album the rows hold its entries, the header cell, and with a footer the full list. */
    @Test
    public void albumCountsHeaderEntriesAndFooter() {
        CacheIndex album = new CacheIndex(1, "Album", null);
        album.entries.add("x");
        album.entries.add("y");
        BasePanel panel = new BasePanel(0, activity, null, album, false);
        panel.items.add("a");
        panel.items.add("b");
        InferenceLogConfig filler = new InferenceLogConfig(panel, activity);
        filler.fixedHeight = -1;
        int width = Dispatcher.sumWithOffset(300);
        // Two counted cells fit in one row of three columns.
        assertEquals(left(width, 3, 2), measure(panel, filler, width));
        panel.hasHeader = true;
        panel.hasFooter = true;
        // With header and footer on, five cells are counted, giving two rows.
        assertEquals(left(width, 3, 5), measure(panel, filler, width));
    }
}
