/*
 * Builds a GradientContainer whose GradientPainter uses two ColorUtil keys, adds five ControlPanel
 * icon cells, and measures the host at 300 wide with an unspecified height so the list sets its
 * own height. The host is then laid out and drawn into a bitmap saved for inspection. The
 * assertions tie the container's innerWidth to the list's measured height and each cell's
 * data.yOffset to its top, so one gradient spans all the cells. Pixels then show that the first
 * icon's background is opaque, differs from the last icon's, and that nothing is drawn beside the
 * icon.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import app.chart.data.ColorUtil;
import testing.Pictures;

/** Icon cells (ControlPanel) draw their icon backgrounds from one theme gradient spanning the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientIconCellTest {

    @Test
    public void iconBackgroundsFollowTheListGradient() throws Exception {
        GradientContainer icons = new GradientContainer(RuntimeEnvironment.getApplication(),
                new GradientPainter(ColorUtil.warningTextKey, ColorUtil.KEY_CHECK, null));
        ControlPanel first = icons.addCell(android.R.drawable.star_on);
        ControlPanel last = null;
        for (int i = 0; i < 4; i++) {
            last = icons.addCell(android.R.drawable.star_off);
        }
        // An unspecified height lets the five cells decide how tall the host is; the bitmap below
        // takes that measured height.
        icons.host.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        icons.host.layout(0, 0, 300, icons.host.getMeasuredHeight());
        assertEquals(icons.list.getMeasuredHeight(), icons.innerWidth);
        // A delta of 0 makes this an exact match between the cell's layout top and the offset its
        // gradient data uses.
        assertEquals(last.getTop(), last.data.yOffset, 0.0F);

        Bitmap bitmap = Bitmap.createBitmap(300, icons.host.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        icons.host.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/gradient-icons.png");
        // Four pixels in from the image view's corner samples the icon background; the cell's top
        // is added because the image view's top is relative to its cell.
        int firstPixel = bitmap.getPixel(first.imageView.getLeft() + 4, first.getTop() + first.imageView.getTop() + 4);
        int lastPixel = bitmap.getPixel(last.imageView.getLeft() + 4, last.getTop() + last.imageView.getTop() + 4);
        assertEquals(255, Color.alpha(firstPixel));
        assertNotEquals(firstPixel, lastPixel);
        // Column 299, at the far right, two pixels below the first cell's top, must stay
        // transparent.
        assertEquals("nothing outside the icon", 0, bitmap.getPixel(299, first.getTop() + 2));
    }
}
