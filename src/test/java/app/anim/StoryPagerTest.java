/*
 * Drives the story pager frame by frame with the choreographer paused, so playback time moves only
 * as run steps the main looper. Each group is a list of TL_storyItem captions, and the pager opens
 * on the group that holds page.pageItems. It builds pages for that group and its neighbours only.
 * The first test follows one group through its stories into the next group and saves a rendered
 * frame. The second checks that a reversed viewer mirrors group positions.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import testing.Pictures;

/** The story pager: pages for the current group and its neighbours, stories playing on in 5 s steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryPagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * With paused frames, animation time advances only by the looper steps in run.
     */
    @Before
    public void pauseFrames() {
        // frames come only as the test moves the clock, so a 5 s story takes 5 s of steps
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        // Resuming restores normal frame delivery for the next test in the same process.
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Steps in 16 ms ticks, about one frame each, and rounds up to a whole tick: run(32) is 2
     * ticks and run(2500) is 157 ticks, or 2512 ms.
     */
    private static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each story carries only a caption, which the page shows in bodyView.
     */
    private static ArrayList<Object> group(String... captions) {
        ArrayList<Object> list = new ArrayList<>();
        for (String c : captions) {
            TLRPC.StoryItem story = new TLRPC.TL_storyItem();
            story.caption = c;
            list.add(story);
        }
        return list;
    }

    private AnimationHost pager(AnimatedPage page) {
        // A no-op holder keeps item callbacks from doing anything during the test.
        page.friend.holder = (item, startTime) -> { };
        // Making it the activity's content gives the pager a layout and a size, which the bitmap
        // below needs.
        activity.setContentView(page.phaseView);
        return page.friend;
    }

    private static ChildView current(AnimationHost pager) {
        return (ChildView) pager.findTaggedPanel();
    }

    @Test
    public void groupPlaysStoryByStoryThenPagerMovesToNextGroup() throws Exception {
        AnimatedPage page = new AnimatedPage(activity);
        ArrayList<Object> groups = new ArrayList<>();
        groups.add(group("a1"));
        groups.add(group("b1", "b2"));
        groups.add(group("c1"));
        groups.add(group("d1"));
        // Opening on group 1's first story makes group 1 the current page.
        page.pageItems = ((ArrayList<?>) groups.get(1)).get(0);
        AnimationHost pager = pager(page);

        pager.setData(0, 1000L, groups);
        // Two ticks let the pager lay out and bind its pages before the checks.
        run(32);

        assertEquals(1, pager.getCurrentIndex());
        assertEquals(3, pager.getChildCount()); // groups 0..2, not 3
        ChildView shown = current(pager);
        assertEquals("b1", shown.bodyView.getText().toString());
        run(2500);
        // About 2544 ms into a 5 s story, so progress sits near one half.
        assertTrue(shown.cachedValue > 0.3f && shown.cachedValue < 0.7f);

        Bitmap bitmap = Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF000000);
        pager.draw(canvas);
        Pictures.save(bitmap, "target/story-pager.png");

        // About 5152 ms in, the first story has ended; b2 plays in the same page view, because the
        // group is unchanged.
        run(2600);
        assertSame(shown, current(pager));
        assertEquals("b2", shown.bodyView.getText().toString());
        // After b2's 5 s the group is finished, and the pager moves to group 2.
        run(5300);
        assertEquals(2, pager.getCurrentIndex());
        assertEquals("c1", current(pager).bodyView.getText().toString());
    }

    /** Reversed viewers count groups from the end: the matching group lands at the mirrored page. */
    @Test
    public void reversedPagerMirrorsGroupPositions() {
        AnimatedPage page = new AnimatedPage(activity);
        page.reversed = true;
        ArrayList<Object> groups = new ArrayList<>();
        groups.add(group("a1"));
        groups.add(group("b1"));
        groups.add(group("c1"));
        // The viewer opens on group 0's story.
        page.pageItems = ((ArrayList<?>) groups.get(0)).get(0);
        AnimationHost pager = pager(page);

        pager.setData(0, 1000L, groups);
        run(32);

        // With 3 groups, group 0 lands at page 3 - 1 - 0 = 2.
        assertEquals(2, pager.getCurrentIndex());
        assertEquals("a1", current(pager).bodyView.getText().toString());
    }
}
