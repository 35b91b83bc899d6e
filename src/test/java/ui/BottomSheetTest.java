/*
 * Robolectric tests, with native graphics, of the ValuesStore sheet. Each test builds an activity,
 * shows the sheet around one content view, then measures its RoundedFrame container by hand at 480
 * by 1000. The tests then check the computed offset, the pixels drawn and how touches on the frame
 * decide whether the sheet stays shown. ShadowLooper.idleMainLooper runs queued main-thread work,
 * so a dismissal posted by a touch has taken effect before isShowing is read.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** A bottom sheet (RoundedFrame): the body sits above its content, a press above the body dismisses it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomSheetTest {

    @Test
    public void pressAboveTheBodyDismisses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        content.setText("Sheet content");
        content.setBackgroundColor(0xffe0f0ff);
        content.setMinHeight(600);
        ValuesStore sheet = new ValuesStore(activity, content);
        sheet.show();
        // Runs what show posted to the main thread before the container is measured.
        ShadowLooper.idleMainLooper();
        RoundedFrame frame = sheet.container;
        // Exact specs fix the frame at 480 by 1000 whatever window Robolectric provides; with 600
        // pixels of minimum content, the body top lands at 1000 - 600 = 400.
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 480, 1000);
        // The offset sits Dispatcher.sumWithOffset(18.0F) above that body top of 400.
        assertEquals(400 - Dispatcher.sumWithOffset(18.0F), sheet.offset);
        assertEquals(400, sheet.scrollView.getTop());

        Bitmap bitmap = Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        // At y 100, above the body, nothing is drawn, so the pixel is fully transparent; at y 700,
        // inside the content, the content's background colour shows.
        assertEquals(0, bitmap.getPixel(240, 100));
        assertEquals(0xffe0f0ff, bitmap.getPixel(240, 700));
        Pictures.save(bitmap, "target/bottom-sheet.png");

        // A press inside the body, or a move above it, keeps the sheet.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 700, 0));
        // A move that ends above the body is not a press, so the sheet stays; only the ACTION_DOWN
        // at y 100 below dismisses it.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 240, 100, 0));
        assertTrue(sheet.isShowing());
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 100, 0));
        // The dismissal only shows once queued main-thread work has run.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
    }

    /** Content taller than the screen takes it all: the body starts at the top, nothing dismisses. */
    @Test
    public void tallContentFillsTheScreen() {
        // Content of 3000 pixels is taller than the 1000-pixel frame, so the offset drops to 0 and
        // even a press at y 5 lands inside the body.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        content.setMinimumHeight(3000);
        ValuesStore sheet = new ValuesStore(activity, content);
        sheet.show();
        sheet.container.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Measuring alone is enough for the offset here; the frame is never laid out.
        assertEquals(0, sheet.offset);
        sheet.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 5, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShowing());
    }
}
