/*
 * Tests CharsetConfigurer, a drawable whose draw tints its two side icons with MULTIPLY colour
 * filters, using the style of a shared DialogClickListener: 0 for light, 1 for dark. The right
 * icon gets COLOR_A in light and COLOR_B in dark. The left icon gets a 0.1 blend of COLOR_C or
 * COLOR_D with that same colour. Changing the style between draws changes the tint on the next
 * draw.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.color.ColorBlender;

/** A themed button background (CharsetConfigurer) tints its side icons by the light or dark style. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTintTest {

    @Test
    public void iconsFollowTheStyle() {
        DialogClickListener theme = new DialogClickListener();
        // White icons, so a MULTIPLY filter shows exactly the tint colour.
        ColorDrawable left = new ColorDrawable(0xffffffff), right = new ColorDrawable(0xffffffff);
        CharsetConfigurer background = new CharsetConfigurer(theme, new ColorDrawable(0), new ColorDrawable(0), left, right);
        background.setBounds(0, 0, 10, 10);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // A new DialogClickListener is in the light style.
        background.draw(canvas);
        int light = ColorUtil.resolveColor(ColorUtil.COLOR_A);
        assertEquals(new PorterDuffColorFilter(light, PorterDuff.Mode.MULTIPLY), right.getColorFilter());
        assertEquals(new PorterDuffColorFilter(ColorBlender.blendColor(0.1f, ColorUtil.resolveColor(ColorUtil.COLOR_C), light), PorterDuff.Mode.MULTIPLY), left.getColorFilter());
        ColorFilter kept = right.getColorFilter();
        // A second draw in the same style keeps the same filter object instead of building a new
        // one.
        background.draw(canvas);
        assertSame(kept, right.getColorFilter());

        // Switching to style 1 makes the next draw retint both icons with the dark colours.
        theme.style = 1;
        background.draw(canvas);
        int dark = ColorUtil.resolveColor(ColorUtil.COLOR_B);
        assertEquals(new PorterDuffColorFilter(dark, PorterDuff.Mode.MULTIPLY), right.getColorFilter());
        assertEquals(new PorterDuffColorFilter(ColorBlender.blendColor(0.1f, ColorUtil.resolveColor(ColorUtil.COLOR_D), dark), PorterDuff.Mode.MULTIPLY), left.getColorFilter());
    }
}
