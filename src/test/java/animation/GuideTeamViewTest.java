/*
 * Lays views out at a fixed size with exact measure specs, drives them with synthetic swipes and
 * lets the main looper run delayed work before checking state. The first test moves a two-tab
 * pager to page 1, checks the pager, the tab bar and the shared default position, then renders the
 * screen to an image. The second swipes rows of a settings panel and checks which detail opens.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import testing.Pictures;

/** The pager of a tabbed screen: its tabs follow the page, a swipe on a detail row opens that row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTeamViewTest {

    /**
     * Exact specs make the view take the given size whatever its content asks for.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void settle() {
        // Runs the main-looper tasks due within the next second, so page animations and posted
        // callbacks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Sends a down, five moves 20 ms apart in even steps and an up at 200 ms, all at one y, then
     * lets the looper settle.
     */
    private static void swipe(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0));
        settle();
    }

    @Test
    public void tabsFollowThePager() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The header's view is the screen column that the pager is added into, below the tab
        // titles.
        HeaderHost host = new HeaderHost(activity, "Chats", "Groups");
        GuideTeamView pager = new GuideTeamView(host, activity, 0);
        host.list = pager;
        for (String text : new String[]{"First page", "Second page"}) {
            TextView page = new TextView(activity);
            page.setText(text);
            pager.addPage(page);
        }
        LinearLayout screen = (LinearLayout) HeaderHost.getHeaderView(host);
        // A height of 0 with weight 1 gives the pager all the space left under the header.
        screen.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1f));
        layout(screen, 480, 800);

        pager.scrollToPosition(1);
        settle();
        assertEquals(1, pager.currentPosition);
        assertEquals(1, host.itemRef.selectedPosition);
        // defaultPosition is static, so it is reset to 0 after drawing to keep later tests from
        // starting on page 1.
        assertEquals(1, HeaderHost.defaultPosition);

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Writes the rendered screen to an image file for inspection.
        Pictures.save(bitmap, "target/guide-team-view.png");
        HeaderHost.defaultPosition = 0;
    }

    @Test
    public void swipeOnDetailRowOpensIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperHolder holder = new WallpaperHolder(activity, "Settings");
        // Row 0 is plain text, and rows 1 and 2 are detail rows with ids 3 and 4.
        holder.panel.items.add(new ListItem(ListItem.TYPE_TEXT, 0, "General"));
        holder.panel.items.add(new ListItem(ListItem.TYPE_DETAIL, 3, "Names"));
        holder.panel.items.add(new ListItem(ListItem.TYPE_DETAIL, 4, "Keys"));
        // One name and value pair is added, and the opened detail shows it as "a: 1".
        holder.names.add("a");
        holder.values.add("1");
        GuideTeamView pager = new GuideTeamView(holder, activity, 1);
        holder.container = pager;
        pager.addPage(holder.panel);
        pager.addPage(holder.detail);
        // A 40 px top padding on the header pushes every row down by 40, which the y values below
        // add back.
        holder.panel.header.setPadding(0, 40, 0, 0);
        layout(pager, 480, 800);
        int rowHeight = holder.panel.recycler.getChildAt(0).getHeight();
        // namesY is the middle of row 1 at 40 + 1.5 row heights, and keysY is the middle of row 2.
        float namesY = 40 + rowHeight * 1.5f;
        float keysY = 40 + rowHeight * 2.5f;

        // A swipe from the leading edge, or on a plain row, moves nothing.
        swipe(pager, 90, 10, namesY);
        swipe(pager, 400, 100, 40 + rowHeight / 2f);
        assertEquals(0, pager.currentPosition);
        // lastIndex stays -1, so neither swipe reached a row.
        assertEquals(-1, holder.lastIndex);

        swipe(pager, 400, 100, namesY);
        assertEquals(1, pager.currentPosition);
        // selectedPosition holds the opened row's id, 3, not its index, 1.
        assertEquals(3, holder.selectedPosition);
        assertEquals("a: 1", holder.detail.getText().toString());
        // The row itself is marked selected in the panel's list.
        assertTrue(holder.panel.items.get(1).selected);

        // Row 4 has no keys: the swipe is seen but its detail is not chosen.
        pager.scrollToPosition(0);
        settle();
        swipe(pager, 400, 100, keysY);
        // lastIndex records row id 4 as swiped, while selectedPosition keeps 3.
        assertEquals(4, holder.lastIndex);
        assertEquals(3, holder.selectedPosition);
    }
}
