/*
 * Draws with native graphics mode so the canvas holds real pixels. A CigaretteView is placed in an
 * overlay's content at 200×400 and laid out by idling the looper. The test then sets a media item
 * and reads its transform matrix. It delivers a two-colour gradient through GradientShaderUpdater,
 * which must update both the view's gradient state and its colour listener. Last, it draws the
 * view to a bitmap, samples the top and bottom pixels of the middle column, and saves the picture.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Components.ViewBuilder;
import testing.Pictures;


/** The recorder's media preview: the media transform fitted to the view (CigaretteView) over the media's gradient (GradientShaderUpdater). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryPreviewTest {

    @Test
    public void transformIsFittedToTheViewAndGradientIsDrawn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase overlay = new ActivityOverlayBase(activity);
        CigaretteView preview = new CigaretteView(overlay, activity, new ViewBuilder());
        overlay.content.addView(preview, new FrameLayout.LayoutParams(200, 400));
        // Idling runs the pending layout pass, so the view has its 200×400 size.
        ShadowLooper.idleMainLooper();
        assertEquals(200, preview.getWidth());

        // A 100x-1 media (height unknown: the default 1280 is used) whose transform was made in a 400x800 area.
        Settings.Media media = new Settings.Media();
        media.tag = 100;
        media.width = 400;
        media.height = 800;
        preview.setMedia(media);
        float[] values = new float[9];
        preview.transformMatrix.getValues(values);
        // Expected X scale: 100 / 200 × 200 / 400 = 0.25.
        assertEquals(100f / 200 * 200 / 400, values[Matrix.MSCALE_X], 1e-4f);
        // Expected Y scale with the 1280 default height: 1280 / 400 × 400 / 800 = 1.6.
        assertEquals(1280f / 400 * 400 / 800, values[Matrix.MSCALE_Y], 1e-4f);

        int[] told = new int[2];
        // Records the two colours passed to the listener so the test can check them.
        preview.colorListener = (top, bottom) -> { told[0] = top; told[1] = bottom; };
        // Red is passed first (top) and blue second (bottom).
        new GradientShaderUpdater(preview, 400, 0).onResult(new int[]{0xffff0000, 0xff0000ff});
        assertEquals(0xffff0000, preview.gradientState.topColor);
        assertEquals(0xff0000ff, told[1]);

        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        // Samples the middle column at the first and last rows.
        int top = bitmap.getPixel(100, 0), bottom = bitmap.getPixel(100, 399);
        // Tolerances allow for blending near the edges; the top must be almost pure red and the
        // bottom almost pure blue.
        assertTrue(Color.red(top) > 240 && Color.blue(top) < 15);
        assertTrue(Color.blue(bottom) > 240 && Color.red(bottom) < 15);
        // Saves the drawing under target for inspection by eye.
        Pictures.save(bitmap, "target/story-preview.png");
    }
}
