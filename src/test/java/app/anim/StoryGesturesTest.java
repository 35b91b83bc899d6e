/*
 * Builds an AnimatedPage story viewer over a pager of story groups in a started activity, and
 * drives it with synthetic MotionEvents while the choreographer is paused. Time moves only through
 * run, which idles the main looper in 16 ms steps, and through the clock field that stamps each
 * event, so gestures have controlled speeds. Taps are 50 ms presses; drags move every 40 ms and
 * rest 300 ms before release. Each test opens the viewer with 300 ms of frames, then checks page
 * offsets, pager indexes, shown captions, layer types or reply-field text after a gesture or a
 * posted step.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.Components.y;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import testing.Pictures;

/** Gestures on the story viewer (GestureHandler), the own-stories strip (ProgressView), the viewer's posted steps (ActionTask) and the pager's listener (TimelineController). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryGesturesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Event time in ms for MotionEvents; it is advanced only by hand and never goes back, so each
     * event is later than the one before.
     */
    private long clock = 1000;

    @Before
    public void pauseFrames() {
        // frames come only as the test moves the clock, so stories play in real time
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Each step idles 16 ms, about one frame; ms is rounded up to a multiple of 16, so run(300)
     * takes 19 steps, or 304 ms.
     */
    private static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each caption becomes one TL_storyItem, so a group is a list of stories.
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

    /** A viewer over a pager of three groups, opened at the middle one ("b1", "b2"). */
    private AnimatedPage viewer() {
        ArrayList<Object> groups = new ArrayList<>();
        groups.add(group("a1"));
        groups.add(group("b1", "b2"));
        groups.add(group("c1"));
        return viewer(groups, 1);
    }

    private AnimatedPage viewer(ArrayList<Object> groups, int start) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AnimatedPage page = new AnimatedPage(activity);
        // The page starts on the first story of the chosen group.
        page.pageItems = ((ArrayList<?>) groups.get(start)).get(0);
        // The pager's holder is set to do nothing before setData loads the groups.
        page.friend.holder = (item, startTime) -> { };
        page.friend.setData(0, 1000L, groups);
        page.open(root, null);
        // 300 ms of frames let the opening animation finish before the page is returned.
        run(300);
        return page;
    }

    private void touch(View v, int action, float x, float y, long downTime) {
        // Every event of a gesture must carry that gesture's down time; the event time is the
        // current clock.
        MotionEvent e = MotionEvent.obtain(downTime, clock, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private void tap(View v, float x, float y) {
        long down = clock;
        touch(v, MotionEvent.ACTION_DOWN, x, y, down);
        clock += 50;
        touch(v, MotionEvent.ACTION_UP, x, y, down);
        // The clock jumps 500 ms past the release before the next gesture, and two frames let the
        // tap's effect run.
        clock += 500;
        run(32);
    }

    /** Taps on the right show the group's next story, then the next group; one on the left plays the first story again. */
    @Test
    public void tapsMoveThroughStoriesThenGroups() {
        AnimatedPage page = viewer();
        AnimationHost pager = page.friend;
        ChildView shown = pager.getChild();
        assertEquals("b1", shown.bodyView.getText().toString());
        // 0.8 of the container's width is used as a tap on the right; the last tap in this test
        // uses 0.1 for the left.
        float right = page.container.getMeasuredWidth() * 0.8f, y = page.view.getHeight() / 2f;

        tap(page.view, right, y);
        assertEquals("b2", shown.bodyView.getText().toString());
        assertEquals(1, pager.getCurrentIndex());

        tap(page.view, right, y);
        // Moving to the next group animates, so 400 ms of frames run before the index is checked.
        run(400);
        assertTrue(pager.pressed);
        assertEquals(2, pager.getCurrentIndex());
        assertEquals("c1", pager.getChild().bodyView.getText().toString());

        // a busy page only comes back on a tap
        page.paused = true;
        tap(page.view, page.container.getMeasuredWidth() * 0.1f, y);
        // The left tap only clears paused; the index stays 2, so the page did not move back a
        // group.
        assertFalse(page.paused);
        assertEquals(2, pager.getCurrentIndex());
    }

    /** Own stories (no reply bar): a slow drag up past half the pull expands the viewers panel; a short one falls back. */
    @Test
    public void dragUpExpandsViewersPanelPastHalfway() {
        AnimatedPage page = viewer();
        // limit, a third of the view's height, is the full pull; each drag moves 30 px beyond
        // share times limit, in ten steps.
        float x = 100, bottom = page.view.getHeight() - 10f, limit = page.view.getHeight() / 3f;
        // A share of 0.2 is below half and should fall back to 0; 0.8 is past half and should
        // settle at the full limit, with the container moved up by it.
        for (float share : new float[]{0.2f, 0.8f}) {
            long down = clock;
            touch(page.view, MotionEvent.ACTION_DOWN, x, bottom, down);
            for (int i = 1; i <= 10; i++) {
                clock += 40;
                touch(page.view, MotionEvent.ACTION_MOVE, x, bottom - (limit * share + 30) * i / 10f, down);
            }
            assertTrue(page.vertical);
            clock += 300; // the finger rests, so the release is no fling
            touch(page.view, MotionEvent.ACTION_UP, x, bottom - limit * share - 30, down);
            run(400);
            if (share < 0.5f) {
                assertEquals(0f, page.offsetY, 0.5f);
                assertFalse(page.vertical);
            } else {
                assertEquals(limit, page.offsetY, 0.5f);
                assertTrue(page.config.expanded);
                assertEquals(-limit, page.containerView.getTranslationY(), 0.5f);
            }
            // Keeps the second gesture well apart from the first in time.
            clock += 500;
        }
    }

    /** Others' stories: a swipe up to reply that is let go springs back and leaves the viewer fully open. */
    @Test
    public void releasedReplySwipeKeepsTheViewerOpen() {
        AnimatedPage page = viewer();
        ChildView child = page.friend.getChild();
        child.inputView = new y(activity);
        // Giving the child an input view one pixel high is what separates this case from the
        // own-stories drag.
        child.addView(child.inputView, new FrameLayout.LayoutParams(-1, 1));
        float x = 100, bottom = page.view.getHeight() - 10f;
        long down = clock;
        touch(page.view, MotionEvent.ACTION_DOWN, x, bottom, down);
        for (int i = 1; i <= 5; i++) {
            clock += 40;
            touch(page.view, MotionEvent.ACTION_MOVE, x, bottom - 20 * i, down);
        }
        clock += 300;
        // Five 20 px moves, then a release 100 px up after a 300 ms rest; afterwards offsetX
        // should be 0 and progress back at 1.
        touch(page.view, MotionEvent.ACTION_UP, x, bottom - 100, down);
        run(300);
        assertEquals(0f, page.offsetX, 0f);
        assertEquals(1f, page.progress, 0f);
    }

    /** The strip scrolls only within its stories; a tap shows a story, a tap on the shown one lets the panel down. */
    @Test
    public void storyStripScrollsWithinBoundsAndSelectsOnTap() throws Exception {
        AnimatedPage page = viewer();
        ChildView child = page.friend.getChild();
        // A new ChildView becomes the page's child for the strip; the original child is kept to
        // check at the end that the pager's child was never swapped.
        page.setPage(new ChildView(activity, page));
        page.childView.items = group("s0", "s1", "s2", "s3", "s4", "s5", "s6", "s7");
        ProgressView strip = new ProgressView(activity, page);
        for (int i = 0; i < 8; i++) {
            // Eight items, each pairing 100+i with index i; the next check expects them to be
            // wider than 300 px, so maxX is positive.
            strip.items.add(new ItemRef(100 + i, i));
        }
        strip.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 300, 160);
        assertTrue(strip.maxX > 0);

        long down = clock;
        touch(strip, MotionEvent.ACTION_DOWN, 250, 80, down);
        for (int i = 1; i <= 5; i++) {
            clock += 40;
            // A 2000 px drag left in five steps; after release, scrollX must be clamped at maxX.
            touch(strip, MotionEvent.ACTION_MOVE, 250 - 400 * i, 80, down);
        }
        clock += 300;
        touch(strip, MotionEvent.ACTION_UP, 250 - 2000, 80, down);
        assertEquals(strip.maxX, strip.scrollX, 0f);

        Bitmap bitmap = Bitmap.createBitmap(300, 160, Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(bitmap));
        // Saved for inspection only.
        Pictures.save(bitmap, "target/story-strip.png");

        // Tapping the centre of the last item's hit area should select index 7 and show s7.
        RectF last = strip.items.get(7).hitArea.bounds();
        tap(strip, last.centerX(), last.centerY());
        run(300);
        assertEquals(7, strip.currentIndex);
        assertEquals("s7", page.childView.bodyView.getText().toString());
        assertFalse(strip.state.active);

        // With the panel pulled down 50 px, tapping the story already shown should bring offsetY
        // back to 0 without changing the pager's child.
        page.offsetY = 50f;
        strip.draw(new Canvas(bitmap));
        tap(strip, last.centerX(), last.centerY());
        run(300);
        assertEquals(0f, page.offsetY, 0f);
        assertSame(child, page.friend.getChild());
    }

    /** The opening step draws through a hardware layer, then activates the viewer once; the closing step removes it. */
    @Test
    public void openingStepActivatesAndClosingStepCloses() {
        AnimatedPage page = viewer();
        ChildView child = page.friend.getChild();
        // checkable lets the opening step mark the child checked.
        child.checkable = true;
        page.animator = ValueAnimator.ofFloat(0f, 1f);
        // Mode 0 puts the content view on a hardware layer and sets the Phase flag; once the
        // animation ends, both are cleared and the page is activated.
        new ActionTask(page, 0).run();
        assertEquals(View.LAYER_TYPE_HARDWARE, page.contentView.getLayerType());
        assertTrue(Phase.hardwareLayerEnabled);
        run(500);
        assertEquals(View.LAYER_TYPE_NONE, page.contentView.getLayerType());
        assertFalse(Phase.hardwareLayerEnabled);
        assertTrue(page.activated);
        assertTrue(child.checked);

        // Mode 4 requests the close, and 400 ms later the phase view is expected to be detached.
        new ActionTask(page, 4).run();
        assertTrue(page.closeRequested);
        run(400);
        assertNull(page.phaseView.getParent());
    }

    /** The pager's listener binds the own-stories bar to the page, loads more peers near the end, fades the bar by the share of own pages on screen and resumes a held page at rest. */
    @Test
    public void pagerListenerBindsBarLoadsPeersFadesAndResumes() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(9101, "Me", "me9101", "9101");
        server.addUser(9201, "Cy", "cy9201", "9201");
        server.addStory(9201, "x");
        server.login(7, 9101);
        ArrayList<Object> groups = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            groups.add(group("g" + i));
        }
        // Eight groups, opened at index 5.
        AnimatedPage page = viewer(groups, 5);
        AnimationHost pager = page.friend;
        pager.sprite = 7;
        // The pager uses account 7, the account logged in above, whose owner is user 9101.
        AccountHolder2.getInstance(7).ownerId = 9101;
        // Frame ids 9100 to 9107 line up with pager positions, so position 5 is peer 9105.
        for (long id = 9100; id < 9108; id++) {
            pager.frames.add(id);
        }
        View bar = pager.tween.view;
        // In this test, clock names the pager's ActionHandler and hides the long event-time field.
        ActionHandler clock = pager.state;
        TimelineController listener = new TimelineController(pager, clock);

        // Position 5 should bind the bar to peer 9105 and start the ticker.
        listener.advance(5);
        assertEquals(9105L, pager.tween.peerId);
        assertTrue(clock.ticker.active);
        CountDownLatch answered = new CountDownLatch(1);
        ConnectionsManager.getInstance(7).sendRequest(new TLRPC.TL_stories_getAllStories(), (r, e) -> answered.countDown());
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // The test waits for its own getAllStories answer before idling; afterwards the frames are
        // expected to include peer 9201 from the server.
        ShadowLooper.idleMainLooper();
        assertTrue(pager.frames.contains(9201L));
        listener.advance(1);
        // Moving to position 1 is expected to stop the ticker.
        assertFalse(clock.ticker.active);

        listener.updateRange(0.25f, 1, 1);
        // An offset of 0.25 at position 1 going forward leaves alpha 1 - 0.25 = 0.75.
        assertEquals(0.75f, bar.getAlpha(), 1e-6f);
        listener.updateRange(0.25f, 2, -1);
        // Going back from position 2 with the same offset leaves alpha 0.25.
        assertEquals(0.25f, bar.getAlpha(), 1e-6f);
        listener.updateRange(0.5f, 3, 1);
        // Offset 0.5 from position 3 is expected to hide the bar entirely.
        assertEquals(View.GONE, bar.getVisibility());

        // A one-element array lets the lambda count its calls.
        int[] runs = {0};
        pager.pending = () -> runs[0]++;
        // With playback in phase 1, seeking 1 and then 0 twice should run the pending action
        // exactly once and reset the phase to 0.
        clock.playback.phase = 1;
        listener.seek(1);
        listener.seek(0);
        listener.seek(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);
        assertEquals(0, clock.playback.phase);
    }

    /** A page's pick list closes on request; a pick goes into the reply field at once, or after the list hid. */
    @Test
    public void pickListClosesAndPicksFillReplyField() {
        AnimatedPage page = viewer();
        ChildView child = page.friend.getChild();
        child.inputView = new y(activity);
        // The list must exist for the close request to hide it.
        child.listController.list = new View(activity);
        ChildViewItemListener listener = new ChildViewItemListener(child);
        EditText field = (EditText) child.inputView.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力();

        // The call is expected to return false and, after 200 ms of frames, leave the list GONE.
        assertFalse(listener.游戏发生在一个被称作提瓦特的幻想世界());
        run(200);
        assertEquals(View.GONE, child.listController.list.getVisibility());

        // With the third argument true, the pick's text goes into the reply field at once.
        listener.逐步发掘原神的真相(null, new listing.ItemHolder("ann", 0, "@ann "), true, false);
        assertEquals("@ann ", field.getText().toString());
        // sharedValue goes up by one while a pick is deferred and back down once it is written.
        int waiting = ChildView.sharedValue;
        listener.逐步发掘原神的真相(null, new listing.ItemHolder("bob", 1, "@bob "), false, false);
        assertEquals("@ann ", field.getText().toString());
        assertEquals(waiting + 1, ChildView.sharedValue);
        // After 200 ms, the deferred pick replaces the field's text with "@bob " and the shared
        // counter returns to its earlier value.
        run(200);
        assertEquals("@bob ", field.getText().toString());
        assertEquals(waiting, ChildView.sharedValue);
    }
}
