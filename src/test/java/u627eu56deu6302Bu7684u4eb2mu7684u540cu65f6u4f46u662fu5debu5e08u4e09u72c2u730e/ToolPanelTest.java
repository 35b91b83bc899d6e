package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import api.CallbackQueue;
import top.qwq2333.nullgram.R;
import testing.Pictures;

/** The paint editor's tool panel (PopupController): tool tabs, weight ranges, the brush popup and its rows (AnimatedToggleLayout); the step queue (CallbackQueue). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Runs the UI thread for ms, one 16 ms frame at a time, so animations step. */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private PopupController panel() {
        PopupController panel = new PopupController(activity, null);
        FrameLayout root = new FrameLayout(activity);
        root.addView(panel, new FrameLayout.LayoutParams(360, 400));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        return panel;
    }

    private static void assertRange(PopupController panel, float min, float max) {
        assertEquals(min, panel.weightChooserView.minY, 0f);
        assertEquals(max, panel.weightChooserView.maxY, 0f);
    }

    private static void tap(PopupController panel, int tab) {
        panel.tabsLayout.getChildAt(tab).performClick();
        run(300);
    }

    /** Tabs switch pages through ActionRunnable (0, 1, anything else is text); the text tab weighs 0.5..2. */
    @Test
    public void tabsSwitchPagesAndWeightRanges() throws Exception {
        PopupController panel = panel();
        assertRange(panel, 0.05f, 1f);
        tap(panel, 2);
        assertEquals(2, PopupController.getPrimaryIndex(panel));
        assertEquals(View.VISIBLE, panel.pages[2].getVisibility());
        assertEquals(View.GONE, panel.pages[0].getVisibility());
        assertRange(panel, 0.5f, 2f);

        new ActionRunnable(panel, 1).run();
        assertEquals(1, PopupController.getSecondaryIndex(panel));
        assertEquals(View.VISIBLE, panel.pages[1].getVisibility());
        new ActionRunnable(panel, 0).run();
        assertEquals(0, PopupController.getSecondaryIndex(panel));
        run(300);
        assertEquals(View.GONE, panel.pages[1].getVisibility());
        assertEquals(0, PopupController.getPrimaryIndex(panel));
        assertEquals(-1, PopupController.getSecondaryIndex(panel));
        assertEquals(View.VISIBLE, panel.pages[0].getVisibility());
        assertEquals(1f, panel.pages[0].getAlpha(), 0f);
        new ActionRunnable(panel, 7).run();
        run(300);
        assertEquals(2, PopupController.getPrimaryIndex(panel));

        panel.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 360, 400);
        Bitmap bitmap = Bitmap.createBitmap(360, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffc0c0c0);
        panel.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/pictures/PaintToolPanel.png");
    }

    /** Each brush has its range (pen and eraser 0.05..1, marker and neon 0.4..1.75); off the draw tab the text range stays. */
    @Test
    public void brushChoiceSetsItsRangeOnlyForDrawing() {
        PopupController panel = panel();
        panel.showBrushPopup();
        assertTrue(PopupController.getPopupWindow(panel).isShowing());
        assertEquals(View.VISIBLE, panel.rows[0].badge.getVisibility());
        panel.rows[2].performClick();
        run(400);
        assertFalse(PopupController.getPopupWindow(panel).isShowing());
        assertEquals(2, panel.currentBrush);
        assertEquals("Neon", panel.brushButton.getText().toString());
        assertRange(panel, 0.4f, 1.75f);
        assertEquals(View.GONE, panel.rows[0].badge.getVisibility());
        assertEquals(View.VISIBLE, panel.rows[2].badge.getVisibility());

        tap(panel, 2);
        panel.selectBrush(3);
        assertRange(panel, 0.5f, 2f);

        // Chosen while the panel slides back to drawing: the new brush's range applies.
        new ActionRunnable(panel, 0).run();
        panel.selectBrush(1);
        run(300);
        assertRange(panel, 0.4f, 1.75f);
    }

    /** A switch cut off by a newer one ends on its own tab and leaves the newer animator stored; asking again for the tab being switched to ends the switch there, page opaque. */
    @Test
    public void interruptedSwitches() {
        PopupController panel = panel();
        panel.selectBrush(1);
        new ActionRunnable(panel, 1).run();
        run(100);
        assertRange(panel, 0.4f, 1.75f);
        Animator first = panel.findAnimator(panel);
        new ActionRunnable(panel, 2).run();
        assertEquals(1, PopupController.getPrimaryIndex(panel));
        assertEquals(View.GONE, panel.pages[0].getVisibility());
        assertNotNull(panel.findAnimator(panel));
        assertNotSame(first, panel.findAnimator(panel));
        assertRange(panel, 0.5f, 2f);
        run(100);
        new ActionRunnable(panel, 7).run();
        assertNull(panel.findAnimator(panel));
        assertEquals(2, PopupController.getPrimaryIndex(panel));
        assertEquals(-1, PopupController.getSecondaryIndex(panel));
        assertEquals(1f, panel.pages[2].getAlpha(), 0f);
        assertEquals(View.GONE, panel.pages[1].getVisibility());
    }

    /** Which of the two icons (20dp and 12dp) the view shows. */
    private static int size(ImageView view) {
        return view.getDrawable().getIntrinsicWidth();
    }

    /** An animated icon change ends with the new icon as the row's icon; a second change during it is applied at once. */
    @Test
    public void rowIconChanges() {
        PopupController panel = panel();
        AnimatedToggleLayout row = new AnimatedToggleLayout(panel, activity);
        int brush = activity.getDrawable(R.drawable.msg_paint_brush).getIntrinsicWidth();
        int check = activity.getDrawable(R.drawable.msg_text_check).getIntrinsicWidth();
        row.animateIcon(R.drawable.msg_paint_brush, false, false);
        assertEquals(brush, size(row.iconView));
        assertEquals(View.GONE, row.activeIcon.getVisibility());

        row.animateIcon(R.drawable.msg_text_check, true, true);
        assertEquals(View.VISIBLE, row.activeIcon.getVisibility());
        run(500);
        assertEquals(check, size(row.iconView));
        assertEquals(View.GONE, row.activeIcon.getVisibility());
        assertEquals(1f, row.iconView.getAlpha(), 0f);
        assertNull(row.animator);

        row.animateIcon(R.drawable.msg_paint_brush, false, true);
        row.animateIcon(R.drawable.msg_text_check, true, true);
        assertNull(row.animator);
        assertEquals(check, size(row.iconView));
        assertEquals(View.VISIBLE, row.iconView.getVisibility());
        assertEquals(0f, row.iconView.getTranslationY(), 0f);
        assertEquals(View.GONE, row.activeIcon.getVisibility());
        row.setSelected(true);
        assertEquals(View.VISIBLE, row.badge.getVisibility());
    }

    /** Posted steps all run, one per UI turn, the newest first; a step that posts again gets its new step run too. */
    @Test
    public void callbackQueueRunsPostedSteps() {
        CallbackQueue queue = new CallbackQueue();
        ArrayList<String> ran = new ArrayList<>();
        queue.post(UUID.randomUUID(), () -> ran.add("a"));
        queue.post(UUID.randomUUID(), () -> {
            ran.add("b");
            queue.post(UUID.randomUUID(), () -> ran.add("c"));
        });
        assertTrue(queue.hasPending());
        assertTrue(ran.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("b", "c", "a"), ran);
        assertFalse(queue.hasPending());
        assertTrue(queue.callbacks.isEmpty());
    }
}
