/*
 * Renders the bar chart with animation off and checks pixels against the scale the view exposes.
 * Bars rise from the axis at H - clipBottom toward fadeBase in proportion to value over maxValue.
 * A preview strip footerHeight tall sits trailOffset above the bottom. A second test taps bars
 * with ACTION_UP events and reads the highlight state and value label.
 */
package app.ui.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.Series;
import app.data.WaveData;
import testing.Pictures;

/** The statistics bar chart (WaveView): bars, preview strip and tapping a bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveViewTest {
    static final int W = 480, H = 400;

    static void savePng(Bitmap bitmap, String name) throws Exception {
        Pictures.save(bitmap, "target/pictures/" + name + ".png");
    }

    private static WaveView chart() {
        WaveView view = new WaveView(RuntimeEnvironment.getApplication());
        // Set before the data so the first draw shows settled bars, which the pixel checks rely
        // on.
        view.animating = false;
        view.setData(new WaveData(new ArrayList<>(Arrays.asList(new Series("Views", new int[]{2, 8, 4, 6, 3}, Color.BLUE)))));
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        return view;
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    @Test
    public void drawsBarsScaledToTheLargestValue() throws Exception {
        WaveView view = chart();
        Bitmap bitmap = draw(view);
        savePng(bitmap, "WaveView");

        int axis = H - view.clipBottom;
        // Top of the tallest bar, value 8 of the values 2, 8, 4, 6, 3: eight steps of (axis -
        // fadeBase) / maxValue above the axis.
        float top = axis - (axis - view.fadeBase) / view.maxValue * 8;
        // Five equal slots of W/5 = 96 pixels, plus W/10 = 48 to reach each slot's centre: bar1 at
        // 144 (value 8), bar2 at 240 (value 4), last at 432 (value 3).
        int bar1 = W / 5 + W / 10, bar2 = 2 * W / 5 + W / 10, last = W - W / 10;
        assertEquals(Color.BLUE, bitmap.getPixel(bar1, axis - 2));
        assertEquals(Color.BLUE, bitmap.getPixel(bar1, (int) top + 3));
        // Checking 3 pixels inside and outside the top edge keeps the antialiased boundary row out
        // of the test.
        assertTrue(bitmap.getPixel(bar1, (int) top - 3) != Color.BLUE);
        // The value-4 bar is half as tall, so nothing of it is drawn at the height of the value-8
        // top.
        assertEquals(Color.WHITE, bitmap.getPixel(bar2, (int) top + 3));
        assertEquals(Color.BLUE, bitmap.getPixel(last, axis - 2));

        // the preview strip under the axis: the largest bar fills it, a half-height one half of it
        int y1 = H - view.trailOffset, y0 = y1 - view.footerHeight;
        assertEquals(Color.BLUE, bitmap.getPixel(bar1, y0 + 2));
        assertEquals(Color.BLUE, bitmap.getPixel(bar2, y1 - 2));
        assertEquals(Color.WHITE, bitmap.getPixel(bar2, y0 + 2));
        // Just below the axis, above the strip, is a white gap.
        assertEquals(Color.WHITE, bitmap.getPixel(bar1, axis + 4));
    }

    /** A tap selects the nearest bar and shows its values; a second tap on it clears the selection. */
    @Test
    public void tapSelectsAndClearsABar() {
        WaveView view = chart();
        // The chart is drawn once before any tap; the tap checks run on a chart that has already
        // been drawn.
        view.draw(new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)));
        // x = 144 + 40 = 184 is nearer bar1's centre (144) than bar2's (240), so index 1, the
        // value-8 bar, is chosen.
        assertTrue(tap(view, W / 5 + W / 10 + 40, 50));
        assertTrue(view.highlightOn);
        assertEquals(1, view.highlightIndex);
        assertEquals("Views: 8", view.contentView.getText().toString());
        assertEquals(1f, view.contentView.getAlpha(), 0f);
        // x = 98 is 46 from 144 and 50 from 48, so it hits the selected bar again and clears the
        // selection.
        tap(view, W / 5 + 2, 50);
        assertFalse(view.highlightOn);
        // A tap at x = 10, 5 pixels from the bottom, is not consumed.
        assertFalse(tap(view, 10, H - 5));
    }

    /**
     * Only ACTION_UP is sent; the tests rely on that event alone counting as a tap.
     */
    private static boolean tap(View view, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
