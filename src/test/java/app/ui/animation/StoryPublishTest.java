/*
 * Exercises the story privacy sheet through DispatchTask, which sends a value to a WallpaperHolder
 * sheet by way of a Registry. The mode passed with the value picks the action: 2 and 3 push list
 * pages, 1 sets the send-as peer, 0 sets the caption. The page stack is read from sheet.pages and
 * sheet.listHost.page. Buttons in the host's button bar pop pages. DismissRunner closes a shown
 * sheet for each action it is given.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import model.TruthSeeker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import testing.Pictures;

/** Publishing a story: the privacy sheet's pages (DispatchTask), the send-as peer, the caption, and closing the sheet (DismissRunner). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryPublishTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A chosen-users list becomes the shown page; its Done pops it and the Done bar goes. */
    @Test
    public void userListIsShownAndDoneClosesIt() throws Exception {
        WallpaperHolder sheet = new WallpaperHolder(activity, 0, null);
        ArrayList<Object> users = new ArrayList<>(Arrays.asList(5L, 6L, 7L));
        // Mode 2 turns the list into a page.
        new DispatchTask(new Registry(sheet), 2).dispatch(users);

        assertEquals(1, sheet.pages.size());
        AnimationHost page = sheet.listHost.page;
        // The page keeps the caller's list object itself, not a copy.
        assertSame(users, page.items);
        assertEquals(5, page.type);
        assertEquals(0, page.index);

        ListHost host = sheet.listHost;
        host.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // A fixed 360×400 size is needed before drawing; the 400 ms idle lets the page's
        // animations finish.
        host.layout(0, 0, 360, 400);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        Bitmap bitmap = Bitmap.createBitmap(360, 400, Bitmap.Config.ARGB_8888);
        // A grey background makes transparent parts visible in the saved picture.
        bitmap.eraseColor(0xff808080);
        host.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/pictures/StoryPrivacyPage.png");

        // Mode 3 pushes a second page, this one at index 1.
        new DispatchTask(new Registry(sheet), 3).dispatch(new ArrayList<>());
        assertEquals(1, sheet.listHost.page.index);
        // The first Done pops the second page, leaving the first page shown and one entry on the
        // stack.
        host.buttons.getChildAt(0).performClick();
        assertEquals(1, sheet.pages.size());
        assertSame(page, sheet.listHost.page);
        // A second Done empties the stack and clears the shown page.
        sheet.listHost.buttons.getChildAt(0).performClick();
        assertTrue(sheet.pages.isEmpty());
        assertNull(sheet.listHost.page);
    }

    /** Mode 1 sets the publishing peer before its listener hears it, then the story is ready; new text (empty is none) makes it not ready. */
    @Test
    public void sendAsPeerAndCaption() {
        WallpaperHolder sheet = new WallpaperHolder(activity, 0, null);
        Registry registry = new Registry(sheet);
        TruthSeeker channel = new TruthSeeker(0L, 77L);
        ArrayList<Object> heard = new ArrayList<>();
        sheet.listener = new Callback() {
            @Override
            public void dispatch(Object value) {
                // Records the peer as the listener sees it; ready must still be false at this
                // point, which fixes the order: peer, then listener, then ready.
                heard.add(sheet.view);
                assertFalse(registry.ready);
            }
        };
        new DispatchTask(registry, 1).dispatch(channel);
        assertSame(channel, sheet.view);
        assertEquals(Arrays.asList(channel), heard);
        assertTrue(registry.ready);

        // An empty caption is stored as null and clears the ready flag.
        new DispatchTask(registry, 0).dispatch("");
        assertNull(registry.text);
        assertFalse(registry.ready);
        new DispatchTask(registry, 0).dispatch("hi");
        // A non-empty caption is stored as it is.
        assertEquals("hi", registry.text);

        sheet.listener = null;
        // With no listener set, mode 1 still replaces the peer, as its count of 0 shows.
        new DispatchTask(registry, 1).dispatch(new TruthSeeker(0L, 0L));
        assertEquals(0L, sheet.view.count);
    }

    /** Back (1) and every other action close the shown sheet. */
    @Test
    public void dismissRunnerClosesTheSheet() {
        // 1 is back, 0 and 9 are other actions; each pass builds and shows a new sheet.
        for (int action : new int[]{1, 0, 9}) {
            WallpaperHolder sheet = new WallpaperHolder(activity, 0, null);
            sheet.show();
            // Idling lets show complete before isShowing is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(sheet.isShowing());
            new DismissRunner(sheet, action).run();
            ShadowLooper.idleMainLooper();
            assertFalse("action " + action, sheet.isShowing());
        }
    }
}
