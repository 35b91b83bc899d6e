/*
 * Lays out a 22-row adapter in a BlurredHeaderLayout at 360 by 480. It checks the views some types
 * get and which rows span the full width. It then checks how a payload reaches bindRow and that a
 * divider appears at the top once the list scrolls. Rows overrides only the count, the type
 * mapping and bindRow; view creation, full-width rules and header drawing come from RowAdapter and
 * BlurredHeaderLayout.
 */
package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.Cells.ButtonCell;
import org.telegram.ui.Cells.SlidePanel;
import org.telegram.ui.Components.pm;

import app.animation.RecyclerAdapter.ListViewHolder;
import app.chart.data.ColorUtil;
import testing.Pictures;

/** The settings list (RowAdapter) under its blurred header (BlurredHeaderLayout). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsListTest {

    /**
     * Records each bind as "position:isFirstItem" so tests can see which payload set the
     * first-item flag.
     */
    static final class Rows extends RowAdapter {
        final ArrayList<String> bound = new ArrayList<>();

        Rows(FantasyWorld page, Activity activity) {
            super(page, activity);
        }

        @Override
        public int getItemCount() {
            return 22;
        }

        @Override
        public int getItemViewType(int position) {
            // Types cycle 1 to 11 twice: position 0 is type 1, 4 is type 5, 6 is type 7, and 11 is
            // type 1 again.
            return position % 11 + 1;
        }

        @Override
        public void bindRow(ListViewHolder holder, int position, boolean isFirstItem) {
            bound.add(position + ":" + isFirstItem);
        }
    }

    @Test
    public void rowsTypesAndBlurredHeader() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pm list = new pm(activity, null);
        BlurredHeaderLayout page = new BlurredHeaderLayout(new ListHost(list, 40), activity);
        Rows rows = new Rows(new FantasyWorld(null, page), activity);
        list.哥们Lets抽(rows);
        page.addView(list);
        page.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 360, 480);

        // More than seven children means positions 0, 4 and 6 are on screen, so the loop below
        // finds a holder of types 1, 5 and 7.
        assertTrue(list.getChildCount() > 7);
        ListViewHolder header = null, info = null, slide = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ListViewHolder holder = (ListViewHolder) pm.holderFor(list.getChildAt(i));
            int type = holder.getItemViewType();
            // A later child of the same type overwrites an earlier one; any holder of the type
            // serves for the checks.
            if (type == 1) header = holder;
            if (type == 5) slide = holder;
            if (type == 7) info = holder;
        }
        assertFalse(info.itemView.getBackground() instanceof ColorDrawable);
        assertTrue(info.itemView instanceof ButtonCell);
        assertTrue(slide.itemView instanceof SlidePanel);
        // The slide row is 70 px high with a plain COLOR_BACKGROUND fill, and it is the only
        // checked type that spans the full width.
        assertEquals(70, slide.itemView.getHeight());
        assertEquals(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND), ((ColorDrawable) slide.itemView.getBackground()).getColor());
        assertFalse(rows.isFullWidth(header));
        assertFalse(rows.isFullWidth(info));
        assertTrue(rows.isFullWidth(slide));

        // only the state payload marks a row's first item
        rows.bound.clear();
        // The rebinds only happen on the measure and layout pass that follows, so that pass must
        // run before the bound list is read.
        rows.notifyItemChanged(0, FantasyWorld.config);
        rows.notifyItemChanged(1, "other");
        page.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 360, 480);
        assertTrue(rows.bound.toString(), rows.bound.contains("0:true"));
        assertTrue(rows.bound.toString(), rows.bound.contains("1:false"));

        // a scrolled list gets the divider line at the top
        Bitmap bitmap = Bitmap.createBitmap(360, 480, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // Unscrolled, the top centre pixel is not the divider colour.
        assertNotEquals(ColorUtil.getColor(ColorUtil.KEY_DIVIDER), bitmap.getPixel(180, 0));
        list.scrollList(100);
        // Clearing the bitmap makes sure the divider pixel found below comes from the scrolled
        // draw alone.
        bitmap.eraseColor(0);
        page.draw(new Canvas(bitmap));
        assertEquals(ColorUtil.getColor(ColorUtil.KEY_DIVIDER), bitmap.getPixel(180, 0));
        Pictures.save(bitmap, "target/settings-list.png");
    }
}
