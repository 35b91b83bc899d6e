/*
 * Draws four paint-editor icons into one 96 by 24 strip on black: a cross at progress 0 and 1,
 * then the other icon at progress 0 and 1. Each icon gets its own 24-pixel cell. The test then
 * samples pixels to show the cross's shape at both ends, and counts differing pixels to show that
 * progress changes the second icon.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;


/** The paint editor's morphing icons (CrossView, GestureHelper) at both ends of their progress. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorIconsTest {

    @Test
    public void iconsMorphWithProgress() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cells, from left to right: cross at progress 0, cross at progress 1, other icon at
        // progress 0, other icon at progress 1.
        View[] icons = {new CrossView(activity), new CrossView(activity), new GestureHelper(activity), new GestureHelper(activity)};
        ((CrossView) icons[1]).progress = 1f;
        ((GestureHelper) icons[3]).progress = 1f;
        Bitmap bitmap = Bitmap.createBitmap(4 * 24, 24, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A black background lets the white strokes be told apart from empty space.
        canvas.drawColor(Color.BLACK);
        for (View icon : icons) {
            icon.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY));
            icon.layout(0, 0, 24, 24);
            icon.draw(canvas);
            // The translation builds up across the loop, so the k-th icon (from 0) draws at x =
            // 24·k.
            canvas.translate(24, 0);
        }
        Pictures.save(bitmap, "target/pictures/EditorIcons.png");
        // the cross at progress 1 crosses at the centre and reaches its corners; at 0 the centre's right is empty
        assertEquals(Color.WHITE, bitmap.getPixel(24 + 12, 12));
        // (40, 16) lies on the diagonal towards the lower-right corner; only the red channel is
        // checked, over half brightness, to allow for antialiased edges.
        assertTrue(Color.red(bitmap.getPixel(24 + 12 + 4, 12 + 4)) > 128);
        // (17, 12) is 5 px right of the first cell's centre, and at progress 0 nothing is drawn
        // there.
        assertEquals(Color.BLACK, bitmap.getPixel(12 + 5, 12));
        // the two arrows differ
        int differing = 0;
        // Compares the third cell (x 48 to 71) with the fourth (x 72 to 95) pixel by pixel; more
        // than 10 differences show that progress changed the drawing.
        for (int y = 0; y < 24; y++)
            for (int x = 0; x < 24; x++)
                if (bitmap.getPixel(48 + x, y) != bitmap.getPixel(72 + x, y)) differing++;
        assertTrue(differing > 10);
    }
}
