/*
 * Checks a statistics row view under Robolectric's native graphics. Binding an entry fills the
 * subtitle and the range label's low and high texts. The row is then measured at 300 pixels wide,
 * laid out, drawn into a bitmap and saved as a picture, and two pixels are sampled to find where
 * the bar is drawn.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import app.chart.data.ColorUtil;
import testing.Pictures;

/** A statistics row: title, subtitle, and the range label with its low and high values and the bar between. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsRowTest {

    @Test
    public void rowShowsItsEntryAndDrawsTheRangeBar() throws Exception {
        CharsetConfigurer row = new CharsetConfigurer(RuntimeEnvironment.getApplication(), null);
        row.bind(new AnimationUpdateDispatcher("Members", "This week", 3, 20));
        assertEquals("This week", row.subtitleView.getText().toString());
        assertEquals("3", row.label.hintView.getText().toString());
        assertEquals("20", row.label.valueView.getText().toString());

        // An exact width with an unspecified height lets the row pick its own height, and the
        // bitmap below is sized from that height.
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, row.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(300, row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/pictures/StatsRow.png");
        // Column 150 is the middle of the 300-pixel row; at the label's vertical centre the pixel
        // must be the colour ColorUtil gives for KEY_CHECK, which is the bar drawn between the two
        // values.
        assertEquals(ColorUtil.getColor(ColorUtil.KEY_CHECK, null), bitmap.getPixel(150, row.label.getTop() + row.label.getHeight() / 2));
        // Two pixels above the label the pixel is 0, fully transparent, so the bar does not spill
        // above the label's bounds.
        assertEquals(0, bitmap.getPixel(150, row.label.getTop() - 2));
    }
}
