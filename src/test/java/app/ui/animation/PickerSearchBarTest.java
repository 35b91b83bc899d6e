/*
 * Tests a ResultHolder search bar bound under a HeaderView, and a SpacedItemView dot drawable, in
 * Robolectric's native graphics mode so drawing yields real pixels. Binding a position hides the
 * header's view. Whether the bar's field is shown and drawn depends on the search_8200 preference,
 * which the test sets to false and removes afterwards. The dot's size and centre pixel colour are
 * checked against Dispatcher.dp and the item colour from ColorUtil.
 */
package app.ui.animation;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerSearchBarTest {
    private static boolean drawsAnything(View v) {
        // A height spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the view chooses its own
        // height.
        v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        // The height is at least 1 px, because Bitmap.createBitmap rejects a zero height and the
        // view may measure 0 high.
        v.layout(0, 0, 300, Math.max(1, v.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(300, v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Compares against a fresh, fully transparent bitmap of the same size; any drawn pixel
        // makes the two differ.
        return !bitmap.sameAs(Bitmap.createBitmap(300, v.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /** Binding collapses the header; the field shows (and draws) only while search is on, else it is emptied. */
    @Test
    public void bindingCollapsesTheHeaderAndFollowsTheSearchSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderView header = new HeaderView(activity, null);
        ResultHolder bar = new ResultHolder(header, activity, null);
        bar.field.setText("cats");
        bar.bindPosition(3);
        assertEquals(View.GONE, header.view.getVisibility());
        assertEquals(View.VISIBLE, bar.field.getVisibility());
        assertTrue(drawsAnything(bar));

        // The finally block removes the key again so other tests see the default setting.
        AccountHolder.getPreferences().edit().putBoolean("search_8200", false).commit();
        try {
            // Expanding the header first shows that binding actively collapses it rather than
            // leaving it collapsed.
            header.setExpanded(true);
            bar.bindPosition(4);
            assertEquals(View.GONE, header.view.getVisibility());
            assertEquals(View.GONE, bar.field.getVisibility());
            assertEquals("", bar.field.getText().toString());
            assertFalse(drawsAnything(bar));
        } finally {
            AccountHolder.getPreferences().edit().remove("search_8200").commit();
        }
    }

    /** The dot is 7dp, a quarter wider with spacing, drawn centred in the item colour. */
    @Test
    public void spacedDotDrawsCentredInTheItemColour() throws Exception {
        SpacedItemView dot = new SpacedItemView(null);
        int size = Dispatcher.dp(7f);
        assertEquals(size, dot.getIntrinsicHeight());
        // Width is the height times 1.25, truncated to int.
        assertEquals((int) (size * 1.25f), dot.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(dot.getIntrinsicWidth(), size, Bitmap.Config.ARGB_8888);
        dot.setBounds(0, 0, bitmap.getWidth(), size);
        dot.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/spaced-dot.png");
        // Only the centre pixel is compared, since the dot is drawn centred in the bounds.
        assertEquals(ColorUtil.getColor(ColorUtil.ITEM_COLOR_KEY, null), bitmap.getPixel(bitmap.getWidth() / 2, size / 2));
    }
}
