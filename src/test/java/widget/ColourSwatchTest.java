package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import testing.Pictures;

/** The paint editor's colour swatches (Booster): picking one rings it and reports its colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColourSwatchTest {

    @Test
    public void clickedSwatchIsRingedAndReported() throws Exception {
        ArrayList<Integer> picked = new ArrayList<>();
        CheckerPatternView column = new CheckerPatternView(RuntimeEnvironment.getApplication(), new int[]{Color.RED, 0x800000ff, Color.GREEN}, picked::add);
        column.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY));
        column.layout(0, 0, 60, 180);
        column.swatches[0].performClick();
        column.swatches[1].performClick();
        assertEquals(2, picked.size());
        assertEquals(0x800000ff, (int) picked.get(1));
        assertEquals(0f, column.swatches[0].strokeWidth, 0f);
        assertEquals(1f, column.swatches[1].strokeWidth, 0f);

        Bitmap bitmap = Bitmap.createBitmap(60, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        column.draw(canvas);
        Pictures.save(bitmap, "target/pictures/ColourSwatches.png");

        View red = column.swatches[0], blue = column.swatches[1];
        int cx = red.getWidth() / 2, ry = red.getTop() + red.getHeight() / 2, by = blue.getTop() + blue.getHeight() / 2;
        assertTrue(red.getHeight() > 0);
        assertEquals(Color.RED, bitmap.getPixel(cx, ry));
        // the translucent swatch: right half opaque; the selected one has a ring near its edge
        assertEquals(Color.BLUE, bitmap.getPixel(cx + 5, by));
        // the selected swatch's fill shrinks inside its ring, leaving a light gap; the others fill to the edge
        int gap = bitmap.getPixel(cx, by - 22);
        assertTrue(Integer.toHexString(gap), Color.red(gap) > 200 && Color.green(gap) > 200);
        assertEquals(Color.RED, bitmap.getPixel(cx, ry - 22));
    }
}
