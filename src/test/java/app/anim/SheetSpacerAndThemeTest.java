/*
 * Measures MeasuredImageView spacers built on a PageState through a Holder, and checks the colour
 * overrides of PeerChatRouter styles. A mode-0 spacer should equal Dispatcher.sumWithOffset of the
 * 56-pixel header. A mode-1 spacer follows the top of the content's first row: zero when the row
 * lies past the 20-pixel padding unless the page is expanded, and the row's top when it lies
 * within the padding. The colour test pins fixed values for styles 1 and 3, and checks that style
 * 2 overrides the overlay colour but not the primary colour.
 */
package app.anim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chart.data.ColorUtil;
import app.holder.Holder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The bottom sheet's spacer takes the header or the content's offset; dark styles override colours. */
@RunWith(RobolectricTestRunner.class)
public class SheetSpacerAndThemeTest {

    private static int measuredHeight(View view) {
        // Both dimensions are measured exactly at 480.
        int spec = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        // forceLayout drops the cached measurement, so measuring again after the page or row
        // changes recomputes the height.
        view.forceLayout();
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    @Test
    public void spacerFollowsHeaderAndContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View padded = new View(activity);
        padded.setPadding(0, 20, 0, 0);
        PageState page = new PageState(activity, padded, 56);
        Holder holder = new Holder(page);
        assertEquals(Dispatcher.sumWithOffset(56), measuredHeight(new MeasuredImageView(holder, activity, 0)));

        View row = new View(activity);
        page.content.addView(row);
        // The row's top of 30 lies beyond the 20-pixel top padding.
        row.layout(0, 30, 480, 80);
        MeasuredImageView spacer = new MeasuredImageView(holder, activity, 1);
        // Past the padding the spacer collapses, unless the sheet is expanded.
        assertEquals(0, measuredHeight(spacer));
        page.expanded = true;
        // When the page is expanded, the spacer takes the row's top of 30.
        assertEquals(30, measuredHeight(spacer));
        page.expanded = false;
        // A top of 10 is within the padding, so the spacer is expected to be 10 even when the page
        // is collapsed.
        row.layout(0, 10, 480, 60);
        assertEquals(10, measuredHeight(spacer));
    }

    @Test
    public void darkStylesOverrideColours() {
        assertEquals(-14803426, new PeerChatRouter(null, null, 1).getColor(ColorUtil.colorPrimary));
        assertEquals(-13421773, new PeerChatRouter(null, null, 3).getColor(ColorUtil.colorSecondary));
        PeerChatRouter overlay = new PeerChatRouter(null, null, 2);
        assertEquals(0x1EFFFFFF, overlay.getColor(ColorUtil.colorOverlay));
        // Style 2 falls back to the shared palette for colours it does not override.
        assertEquals(ColorUtil.getColor(ColorUtil.colorPrimary), overlay.getColor(ColorUtil.colorPrimary));
    }
}
