/*
 * Lays out "AXB" in a StaticLayout 1000 px wide at text size 40, with a FantasyWorld span over the
 * X whose sizer returns 120. The test then checks the line width and draws the layout into a
 * transparent bitmap to confirm the reserved gap stays empty.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A blank span (FantasyWorld) reserves the width its sizer gives and draws nothing there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlankSpaceTest {

    @Test
    public void reservesWidthAndDrawsNothing() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        paint.setColor(Color.BLACK);
        SpannableString s = new SpannableString("AXB");
        s.setSpan(new FantasyWorld((p, text, start, end, fm) -> 120), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StaticLayout layout = StaticLayout.Builder.obtain(s, 0, s.length(), paint, 1000).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();

        float a = paint.measureText("A"), b = paint.measureText("B");
        // The line is as wide as A plus 120 plus B, so the X's own glyph width plays no part; the
        // tolerance is half a pixel.
        assertEquals(a + 120 + b, layout.getLineWidth(0), 0.5f);

        Bitmap bitmap = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // Scans from two pixels past A's end to a + 118 over the full height, and every pixel must
        // stay 0, fully transparent. The two-pixel margins keep the antialiased edges of A and B
        // out of the check.
        for (int x = (int) a + 2; x < a + 118; x++) {
            for (int y = 0; y < 60; y++) {
                assertEquals(0, bitmap.getPixel(x, y));
            }
        }
    }
}
