/*
 * Drives the story viewer under Robolectric with native graphics. Each test builds an AnimatedPage
 * over a FrameLayout parent, steps the main looper in 16 ms slices, and reads the viewer's fields
 * and its PhaseView root and container view. Opening attaches phaseView to the parent and animates
 * progress to 1. Closing fades and shrinks the container, then detaches the root. Touch events go
 * straight to phaseView to test drag to close, and frame forces a full pass at 360 by 640 so
 * values such as panelHeight exist before they are read.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The story viewer: opening and closing (AnimatedPage with PhaseView as its root), the morph from a strip entry, drag to close, and a page's bars (PanelView). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryViewerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own fresh activity
     * and content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Runs the UI thread for ms, one 16 ms frame at a time, so animations step. */
    static void run(long ms) {
        // Rounds up to whole frames: run(300) idles 19 slices of 16 ms, 304 ms in all, since t
        // takes the values 0, 16, ..., 288.
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Makes parent the activity content first so the viewer opens into an attached hierarchy, then
     * gives the AnimatedPage a ChildView built against that same viewer as its page.
     */
    private AnimatedPage viewer(FrameLayout parent) {
        activity.setContentView(parent);
        AnimatedPage viewer = new AnimatedPage(activity);
        viewer.setPage(new ChildView(activity, viewer));
        return viewer;
    }

    /**
     * Forces one measure, layout and draw pass at 360 by 640 px, so the assertions that follow
     * read state after a complete pass rather than before the first one.
     */
    private static void frame(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        root.draw(new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void viewerOpensOverItsParentAndClosesAway() {
        FrameLayout parent = new FrameLayout(activity);
        AnimatedPage viewer = viewer(parent);
        // A null transition opens without the morph from a strip entry, and the root is attached
        // to parent at once, before any frame runs.
        viewer.open(parent, null);
        assertSame(parent, viewer.phaseView.getParent());
        // 300 ms of frames lets the open animation finish, as the checks on progress, alpha and
        // scale require.
        run(300);
        assertEquals(1f, viewer.progress, 0f);
        assertEquals(1f, viewer.containerView.getAlpha(), 0f);
        assertEquals(1f, viewer.containerView.getScaleX(), 0f);

        // After the close the container rests at alpha 0 and scale 0.9, and the root has been
        // removed from the parent.
        viewer.close();
        run(300);
        assertEquals(0f, viewer.containerView.getAlpha(), 0f);
        assertEquals(0.9f, viewer.containerView.getScaleX(), 1e-4f);
        assertNull(viewer.phaseView.getParent());
    }

    /**
     * Builds a single-pointer event at x 100 with the given action and y and sends it to the root,
     * where drag handling happens; the result says whether the event was consumed.
     */
    private static boolean touch(AnimatedPage viewer, int action, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
        return viewer.phaseView.dispatchTouchEvent(e);
    }

    /** A short drag springs back; one of 200dp closes the viewer. */
    @Test
    public void dragDownClosesOnlyWhenFarEnough() {
        FrameLayout parent = new FrameLayout(activity);
        AnimatedPage viewer = viewer(parent);
        viewer.open(parent, null);
        run(300);
        touch(viewer, MotionEvent.ACTION_DOWN, 10);
        touch(viewer, MotionEvent.ACTION_MOVE, 10 + Dispatcher.dp(100f));
        // A 100dp drag gives a dragProgress of about 0.5, so a full progress of 1 lies at 200dp,
        // the distance that closes the viewer.
        assertEquals(0.5f, viewer.dragProgress, 0.01f);
        // Releasing below that distance springs back: after 300 ms of frames the offset is 0 again
        // and the viewer stays attached.
        touch(viewer, MotionEvent.ACTION_UP, 10 + Dispatcher.dp(100f));
        run(300);
        assertEquals(0f, viewer.dragOffset, 0f);
        assertSame(parent, viewer.phaseView.getParent());

        touch(viewer, MotionEvent.ACTION_DOWN, 10);
        // 210dp passes the 200dp mark, so the release closes the viewer; 400 ms covers the close
        // animation.
        touch(viewer, MotionEvent.ACTION_MOVE, 10 + Dispatcher.dp(210f));
        touch(viewer, MotionEvent.ACTION_UP, 10 + Dispatcher.dp(210f));
        run(400);
        assertNull(viewer.phaseView.getParent());
    }

    /** Opened from a strip entry the page starts hidden in the entry's place, then grows to full size, aimed at the current entry. */
    @Test
    public void openingWithATransitionMorphsFromTheEntry() {
        FrameLayout parent = new FrameLayout(activity);
        AnimatedPage viewer = viewer(parent);
        // The strip holds two entries, and currentId 4 picks the second one, ItemRef(4, 1), which
        // the morph must target instead of the first entry in the list.
        AnimatedPage.Source strip = new AnimatedPage.Source();
        ItemRef other = new ItemRef(3, 0), current = new ItemRef(4, 1);
        strip.items.add(other);
        strip.items.add(current);
        strip.currentId = 4;
        AnimatedPage.Transition transition = new AnimatedPage.Transition(strip, 400f, 100f);
        viewer.open(parent, transition);
        // Before any frame runs, transition.progress is 1 and the container is hidden and scaled
        // to 100 / panelHeight, a ratio that can only be read after this pass.
        frame(viewer.phaseView);
        assertEquals(1f, transition.progress, 0f);
        assertEquals(View.INVISIBLE, viewer.containerView.getVisibility());
        float panelHeight = viewer.panelHeight;
        assertEquals(100f / panelHeight, viewer.containerView.getScaleX(), 1e-4f);

        run(300);
        // Sets progress by hand and calls updateProgress to pin a mid-morph state instead of
        // depending on where the running animation happens to be.
        viewer.progress = 0.5f;
        viewer.updateProgress();
        frame(viewer.phaseView);
        assertEquals(View.VISIBLE, viewer.containerView.getVisibility());
        // Midway the container is shown but still shifted down, and the child has taken the
        // current entry as its target.
        assertTrue(viewer.containerView.getTranslationY() > 0f);
        assertSame(current, viewer.childView.transitionTarget);
        assertTrue(viewer.childView.transformed);

        // At full progress the transition's own progress is 0, the scale is 1 and the translation
        // is 0, so the page rests at full size with an opaque header.
        viewer.progress = 1f;
        viewer.updateProgress();
        frame(viewer.phaseView);
        assertEquals(0f, transition.progress, 0f);
        assertEquals(1f, viewer.containerView.getScaleX(), 1e-4f);
        assertEquals(0f, viewer.containerView.getTranslationY(), 1e-3f);
        assertEquals(1f, viewer.childView.headerView.getAlpha(), 0f);
    }

    /** Holding hides the bars (caption scaled by fadeAmount) and brings them back; the segment moves at once or animated. */
    @Test
    public void pageBarsHideAndSegmentProgresses() throws Exception {
        // PanelView is tested alone, without a viewer; a fadeAmount of 0.6 is the alpha the
        // caption returns to when the bars come back.
        PanelView page = new PanelView(activity);
        page.headerView.setText("Author");
        page.bodyView.setText("A caption");
        page.fadeAmount = 0.6f;
        // Hiding animates progress to 1 within 250 ms: the header alpha goes to 0 and the footer
        // moves up by 8dp.
        page.hideUi(true);
        run(250);
        assertEquals(1f, page.progress, 0f);
        assertEquals(0f, page.headerView.getAlpha(), 0f);
        assertEquals(-Dispatcher.dp(8f), page.footerView.getTranslationY(), 1e-3f);
        // Showing the bars again returns progress to 0 and the header alpha to 1, brings the
        // caption back to 0.6 rather than 1, and puts the footer back in place.
        page.hideUi(false);
        run(250);
        assertEquals(0f, page.progress, 0f);
        assertEquals(1f, page.headerView.getAlpha(), 0f);
        assertEquals(0.6f, page.bodyView.getAlpha(), 1e-4f);
        assertEquals(0f, page.footerView.getTranslationY(), 0f);

        // Without animation the cached segment value changes at once; with animation it stays at
        // 0.25 until frames run, then reaches 0.75.
        page.setSegmentProgress(0.25f, false);
        assertEquals(0.25f, page.cachedValue, 0f);
        page.setSegmentProgress(0.75f, true);
        assertEquals(0.25f, page.cachedValue, 0f);
        run(250);
        assertEquals(0.75f, page.cachedValue, 0f);

        page.setBackgroundColor(0xff335577);
        page.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // With the segment at 0.75, a pixel 7dp down and 10 px inside the 8dp left margin is pure
        // white, and its mirror near the right end is not.
        int side = Dispatcher.dp(8f), y = Dispatcher.dp(7f);
        assertEquals(0xffffffff, bitmap.getPixel(side + 10, y));
        assertTrue(bitmap.getPixel(360 - side - 10, y) != 0xffffffff);
        Pictures.save(bitmap, "target/pictures/StoryPage.png");
    }
}
