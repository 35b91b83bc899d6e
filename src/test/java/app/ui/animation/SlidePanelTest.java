/*
 * Builds an ActivityOverlayBase with a SlidePanel in its content and forces it fully open by
 * setting progress to 1 and calling onProgressChanged. The panel is then moved by setTranslationY,
 * and the background offset and alpha and the shadow alpha that the overlay derives from that
 * position are read back. Finally presses are dispatched just below and just above
 * getHeaderHeight().
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The recorder's gallery panel: raising it pushes up and dims the camera layer; a press above its header closes the recorder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidePanelTest {

    @Test
    public void risingPanelDimsTheCameraAndATapAboveTheHeaderDismisses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase overlay = new ActivityOverlayBase(activity);
        SlidePanel panel = new SlidePanel(overlay, 1, activity, null, null, false);
        panel.titleView.setText("Gallery");
        panel.setBackgroundColor(Color.WHITE);
        overlay.content.addView(panel, new FrameLayout.LayoutParams(300, 400));
        overlay.progress = 1f;
        overlay.onProgressChanged();
        // Idling the main looper lets posted layout run, so content's measured height is known
        // before it is read.
        ShadowLooper.idleMainLooper();
        int height = overlay.content.getMeasuredHeight();
        // With a footer offsetHeight of 100, translation height - 100 puts the panel at the
        // footer, where the offset returns to 0 and the shadow reaches alpha 1.
        overlay.footer.offsetHeight = 100;
        overlay.expanded = true;

        panel.setTranslationY(0);
        // At translation 0 the background is pushed up by Dispatcher.sumWithOffset(32) and dimmed
        // to 0.4, within 0.5 pixels and 0.01.
        assertEquals(-Dispatcher.sumWithOffset(32), overlay.background.offset, 0.5f);
        assertEquals(0.4f, overlay.background.getAlpha(), 0.01f);
        assertEquals(0f, overlay.shadow.getAlpha(), 0.01f);

        panel.setTranslationY(height - 100);
        assertEquals(0f, overlay.background.offset, 0.5f);
        assertEquals(1f, overlay.shadow.getAlpha(), 0.01f);

        panel.setTranslationY(0);
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/slide-panel.png");

        // Below the header the panel handles the press itself; above it the recorder closes.
        assertFalse(panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, panel.getHeaderHeight() + 5, 0)) && overlay.dismissing);
        // A press 5 pixels above the header edge is consumed and sets dismissing.
        assertTrue(panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, panel.getHeaderHeight() - 5, 0)));
        assertTrue(overlay.dismissing);
        // Once dismissing, the overlay view returns false for a further press.
        assertFalse(overlay.overlayView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0)));
    }
}
