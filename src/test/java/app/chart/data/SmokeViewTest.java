/*
 * Tests the kinds of SmokeView. The single-argument constructor makes a text drawable,
 * u4f46u662fu73cdu73e0u4e0du5728u4e86_2, that it draws. The (object, activity, kind) constructor
 * selects by kind: 2 is a strip sized by an OverlayHolder that records attachment, 3 draws a
 * PopupController's brush, 4 has a fixed height, and 5 draws a divider from Metrics. NATIVE
 * graphics mode makes the drawing into Bitmaps produce real pixels, which the tests read back.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.Components.u4f46u662fu73cdu73e0u4e0du5728u4e86_2;


import app.dialog2.OverlayHolder;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import app.game.ui.Metrics;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The small views of many kinds: text drawable, fixed heights, overlay strip, divider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmokeViewTest {
    /**
     * An EXACTLY spec, so the sizes a view reports come from its own rule rather than from the
     * parent.
     */
    static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void textKindDrawsItsTextAtTheMeasuredWidth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmokeView view = new SmokeView(activity);
        u4f46u662fu73cdu73e0u4e0du5728u4e86_2 text = (u4f46u662fu73cdu73e0u4e0du5728u4e86_2) view.target;
        text.游戏发生在一个被称作炙热沙城的幻想世界("12 online", false, true);
        // verifyDrawable returning true means the view accepts invalidation requests from its text
        // drawable.
        assertTrue(view.verifyDrawable(text));
        view.measure(exactly(300), exactly(80));
        view.layout(0, 0, 300, 80);
        Bitmap bitmap = Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        boolean painted = false;
        // Stops at the first pixel with any alpha; one is enough to show the text was drawn.
        for (int x = 0; x < 300 && !painted; x++) {
            for (int y = 0; y < 80 && !painted; y++) {
                painted = Color.alpha(bitmap.getPixel(x, y)) > 0;
            }
        }
        assertTrue(painted);
        Pictures.save(bitmap, "target/smoke-view-text.png");
    }

    @Test
    public void overlayStripTakesTheHoldersHeightAndMarksAttachment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayHolder holder = new OverlayHolder();
        SmokeView strip = new SmokeView(holder, activity, 2);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(strip);
        holder.value = 42;
        strip.measure(exactly(200), exactly(500));
        // The strip measures to the holder's 42 rather than the 500 offered, and writes that
        // height back to holder.size.
        assertEquals(42, strip.getMeasuredHeight());
        assertEquals(42, holder.size);
        holder.value = null;
        // A null value gives height 0.
        strip.measure(exactly(200), exactly(500));
        assertEquals(0, holder.size);

        activity.setContentView(parent);
        // ShadowStyle is true while the strip is attached to a window and false once it is
        // removed.
        assertTrue(holder.ShadowStyle);
        parent.removeView(strip);
        assertFalse(holder.ShadowStyle);

        SmokeView fixed = new SmokeView(null, activity, 4);
        fixed.measure(exactly(200), exactly(500));
        // Kind 4 ignores the 500 offered and always measures to Dispatcher.sumWithOffset(68f).
        assertEquals(Dispatcher.sumWithOffset(68f), fixed.getMeasuredHeight());
    }

    @Test
    public void dividerOnlyWhenContentIsTallerThanItsTopByMoreThanOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Metrics metrics = new Metrics();
        SmokeView view = new SmokeView(metrics, activity, 5);
        view.measure(exactly(50), exactly(10));
        view.layout(0, 0, 50, 10);
        metrics.height = 10;
        // Height 10 and top 9 differ by only 1, so no divider is drawn and row 0 stays
        // transparent.
        metrics.top = 9;
        Bitmap bitmap = Bitmap.createBitmap(50, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(25, 0));
        // Top 5 leaves a gap of 5, so row 0 is drawn in the divider colour. The same bitmap is
        // reused, and row 5 staying 0 shows the divider is one line at the top.
        metrics.top = 5;
        view.draw(new Canvas(bitmap));
        assertEquals(ChartLabels.dividerPaint.getColor(), bitmap.getPixel(25, 0));
        assertEquals(0, bitmap.getPixel(25, 5));
    }

    @Test
    public void paintPanelKindDrawsTheHeldBrushOnTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupController panel = new PopupController(activity, null);
        panel.layout(0, 0, 200, 200);
        SmokeView host = new SmokeView(panel, activity, 3);
        host.measure(exactly(200), exactly(200));
        host.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        // While the brush is not pressed, nothing is drawn at the centre.
        assertEquals(0, bitmap.getPixel(100, 100));
        // Pressed with the scroller at 1, the brush is drawn on top at the centre, in the panel's
        // KEY_ITEM colour.
        panel.weightChooserView.pressed = true;
        panel.weightChooserView.scroller.position = 1f;
        host.draw(new Canvas(bitmap));
        assertEquals(panel.getThemedColor(ColorUtil.KEY_ITEM), bitmap.getPixel(100, 100));
    }
}
