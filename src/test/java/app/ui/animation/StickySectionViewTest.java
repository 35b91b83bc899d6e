/*
 * Puts a 200-row SectionAdapter of 50-pixel DelayedTask cells into a 200x300 StickySectionView.
 * The list jumps to row 100 through the static scrollSectionTo, is laid out again, and is drawn
 * twice with a clip band from 0 to 150. The first draw starts each row's fade; zeroing the start
 * times in pendingHeaders lets the second draw show full colour, which is then sampled inside and
 * outside the band.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import app.animation.ListViewHolder;
import app.animation.SectionAdapter;
import testing.Pictures;

/** A far section is jumped to through the sticky helper; rows are drawn only inside the clip band. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickySectionViewTest {

    @Test
    public void farSectionJumpsAndRowsDrawInsideBand() throws Exception {
        StickySectionView list = new StickySectionView(RuntimeEnvironment.getApplication());
        list.哥们Lets抽(new SectionAdapter() {
            @Override
            public int getItemCount() {
                return 200;
            }

            @Override
            public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                DelayedTask cell = new DelayedTask(parent.getContext());
                // A 50-pixel minimum height gives rows of known height, so with row 100 at the
                // top, y 25 lies inside it.
                cell.setMinimumHeight(50);
                return new ListViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(ListViewHolder holder, int position) {
                ((DelayedTask) holder.itemView).drawable = new ColorDrawable(position == 100 ? Color.RED : Color.BLUE);
            }
        });
        // The helper exists once the adapter is set; the jump below goes through it.
        assertNotNull(list.stickyHelper);
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);

        StickySectionView.scrollSectionTo(list, 100, 0);
        // Measuring and laying out again after the jump binds rows from the new position before
        // drawing.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);
        assertEquals(100, ((SectionAdapter) list.但是巫师三狂猎()).getCount());

        // The 0 to 150 band lies inside the 300-pixel height, so y 200 falls outside it and stays
        // transparent 0.
        list.clipTop = 0;
        list.clipBottom = 150;
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // Each row fades in from its helper's start; a second frame after the fade shows full colour.
        for (Object helper : list.pendingHeaders) ((AnimHelper) helper).startTime = 0;
        // Clearing to 0 before the second draw keeps pixels from the faded first frame out of the
        // check.
        bitmap.eraseColor(0);
        list.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/sticky-section.png");
        // Row 100 is first; rows below clipBottom are not drawn.
        assertEquals(Color.RED, bitmap.getPixel(100, 25));
        assertEquals(0, bitmap.getPixel(100, 200));
    }
}
