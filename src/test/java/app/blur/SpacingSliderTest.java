/*
 * Drives a ClientSettings cell inside a SizeNotifierFrameLayout that blurs a header view. A tap at
 * the slider's middle should set Metrics.ScaleConfig to about the midpoint of 2 to 20, show the
 * reset view and mark the header dirty so its blur is redrawn. The test then steps the value
 * through accessibility and sets an out-of-range spacing to check the clamp.
 */
package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.Components.SizeNotifierFrameLayout;
import testing.Pictures;

/** The spacing cell (ClientSettings): its slider stores 2..20, shows the reset view and redraws the blur over it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpacingSliderTest {

    @Test
    public void dragSetsTheSpacing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SizeNotifierFrameLayout page = new SizeNotifierFrameLayout(activity, null);
        // With needBlur set and the header in blurBehindViews, a slider change must invalidate the
        // header.
        page.needBlur = true;
        View header = new View(activity);
        page.blurBehindViews.add(header);
        View reset = new View(activity);
        reset.setVisibility(View.GONE);
        ClientSettings cell = new ClientSettings(new BounceView(new FantasyWorld(null, page), reset), activity);
        page.addView(cell);
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        page.layout(0, 0, 480, page.getMeasuredHeight());
        // Laying out and drawing the header clears its dirty flag, so isDirty below can only come
        // from the slider change.
        header.layout(0, 0, 10, 10);
        header.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        // The scale starts at 2, the low end of the range.
        assertEquals(2f, Metrics.ScaleConfig.getScale(), 0f);

        // This touches the horizontal centre of the slider, 10 px below its top edge.
        float x = cell.itemOrder.getLeft() + cell.itemOrder.getWidth() / 2f, y = cell.itemOrder.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // The midpoint of 2 to 20 is 11, and the tolerance of 0.5 allows for where the slider's
        // track sits inside the view.
        assertEquals(11f, Metrics.ScaleConfig.getScale(), 0.5f);
        assertEquals(View.VISIBLE, reset.getVisibility());
        assertTrue(header.isDirty());

        // accessibility steps by a tenth of the range
        assertTrue(cell.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        // A tenth of the 18-wide range is 1.8, so one forward step moves about 11 to 12.8.
        assertEquals(12.8f, Metrics.ScaleConfig.getScale(), 0.5f);
        FpsGame.GodEye.setSpacing(40f);
        // 40 is beyond the range and ends up as the upper bound 20 exactly.
        assertEquals(20f, Metrics.ScaleConfig.getScale(), 0f);

        // The cell is measured again after the changes; AT_MOST lets it choose its own height, up
        // to 800.
        cell.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        cell.layout(0, 0, 480, cell.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(480, cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/spacing-slider.png");
    }
}
