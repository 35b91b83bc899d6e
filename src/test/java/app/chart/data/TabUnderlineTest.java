/*
 * Tests two tab strips built on UnderlineView, PopupHost and Qq, by drawing them into a 600x300
 * bitmap and scanning one pixel row for the underline colour. firstIndex, secondIndex and progress
 * on PopupHost are the state that places the line: a secondIndex of -1 means no switch is running.
 * A tab click or switchTab starts the slide, and idling the looper lets it finish.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Qq;

import java.util.concurrent.TimeUnit;

import app.ui.animation.PopupHost;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** Tab strips whose underline sits under the shown tab and slides to the next one on a switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabUnderlineTest {

    /**
     * Measures exactly 600x300, lays out at the origin and draws into a new bitmap, so pixel x
     * equals the view's x.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 300);
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The x range of the underline's colour on the row where the line of tab 0 is drawn. */
    private static int[] lineSpan(Bitmap bitmap, UnderlineView strip, int color) {
        TextView tab = (TextView) strip.getChildAt(0);
        // The row below tab 0's text: strip top plus the tab's y and height, minus its bottom
        // padding, plus Dispatcher.sumWithOffset(3f). Every tab shares this row.
        int y = (int) (strip.getTop() + tab.getY() + tab.getHeight() - tab.getPaddingBottom() + Dispatcher.sumWithOffset(3f));
        // Both ends stay -1 when no pixel matches.
        int min = -1, max = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, y) == color) {
                if (min < 0) {
                    min = x;
                }
                max = x;
            }
        }
        return new int[]{min, max};
    }

    @Test
    public void underlineFollowsTheChosenTab() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupHost host = new PopupHost(activity, new CharSequence[]{"Chats", "Media", "Links"}, Color.BLUE, Color.GRAY);
        // Three tabs across 600 px are 200 px each.
        int third = 600 / 3;

        int[] span = lineSpan(draw(host), host.tabs, Color.BLUE);
        assertTrue("line under the first tab: " + span[0] + ".." + span[1], span[0] > 0 && span[1] < third);

        // Half way through a switch to the third tab the line has left the first tab.
        host.secondIndex = 2;
        host.progress = 0.5f;
        span = lineSpan(draw(host), host.tabs, Color.BLUE);
        int[] midway = span;
        host.secondIndex = -1;
        host.progress = 0f;

        ((TextView) host.tabs.getChildAt(2)).performClick();
        // 300 ms lets the switch finish; firstIndex 2 with secondIndex -1 means the line has
        // settled on the third tab.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(2, host.firstIndex);
        assertEquals(-1, host.secondIndex);
        Bitmap done = draw(host);
        span = lineSpan(done, host.tabs, Color.BLUE);
        assertTrue("line under the third tab: " + span[0] + ".." + span[1], span[0] > 2 * third && span[1] < 600);
        // Halfway, the line's start lies past the first tab's 200 but before the final start.
        assertTrue("half way the line was between them: " + midway[0], midway[0] > third && midway[0] < span[0]);

        Pictures.save(done, "target/tab-underline.png");
    }

    @Test
    public void paintPanelTabsAreUnderlinedInTheShownTabsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Qq panel = new Qq(activity, null);
        Bitmap bitmap = draw(panel);
        // The colour is read from the tab's current text colour, since the line takes the shown
        // tab's colour.
        int color = ((TextView) panel.tabs.getChildAt(0)).getCurrentTextColor();
        int[] span = lineSpan(bitmap, panel.tabs, color);
        assertTrue("line under the first tab: " + span[0] + ".." + span[1], span[0] > 0 && span[1] < 200);

        // After switchTab(1) and 400 ms, the line sits within the second tab's 200 to 400.
        panel.switchTab(1);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        bitmap = draw(panel);
        color = ((TextView) panel.tabs.getChildAt(1)).getCurrentTextColor();
        span = lineSpan(bitmap, panel.tabs, color);
        assertTrue("line under the second tab: " + span[0] + ".." + span[1], span[0] > 200 && span[1] < 400);
    }
}
