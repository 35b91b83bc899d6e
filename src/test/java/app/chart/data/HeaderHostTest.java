/*
 * Measures a HeaderHost for a DataSet at 300 by 80 and checks that the measure stores 80 in
 * data.lastHeight. It then runs Document with 0 and with 1. After both runs, sizes[0] equals
 * Dispatcher.sumWithOffset(6f), sizes[1] is 80, and the listener has fired once in total. Finally
 * the header is drawn and its ActionItem colour is checked near the top right corner.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** A chart's header records the height it is measured with; the posted Document reads its sizes into the data set. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeaderHostTest {

    @Test
    public void measuredHeaderReportsItsSizes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataSet data = new DataSet();
        // guardian is 6, the value whose sumWithOffset result is expected in sizes[0].
        data.guardian = 6f;
        int[] changes = {0};
        // Counts listener calls, so the test can check that both Document runs together notify
        // only once.
        data.listener = () -> changes[0]++;
        HeaderHost header = new HeaderHost(data, activity, new ActionItem("Members", 0xffe8f0ff));
        // The header is set on the data set before the Document runs, which read their sizes from
        // the data set.
        data.header = header;
        header.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, 300, 80);
        assertEquals(80, data.lastHeight);

        new Document(data, 0).run();
        new Document(data, 1).run();
        assertEquals(Dispatcher.sumWithOffset(6f), data.sizes[0]);
        assertEquals(80, data.sizes[1]);
        assertEquals(1, changes[0]);

        Bitmap bitmap = Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888);
        header.draw(new Canvas(bitmap));
        // Pixel 290,5, near the top right, shows the colour given to the ActionItem.
        assertEquals(0xffe8f0ff, bitmap.getPixel(290, 5));
        Pictures.save(bitmap, "target/pictures/chart-header.png");
    }
}
