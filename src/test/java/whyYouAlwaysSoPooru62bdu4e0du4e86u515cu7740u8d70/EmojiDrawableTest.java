/*
 * Draws an EmojiDrawable onto real bitmaps with native graphics. With Flags.USE_EMOJI off, the
 * first draw shows a filled circle in the color held in emoji.length and asks for the bitmap, and
 * the next draw paints the bitmap over the bounds. With USE_EMOJI on and no system font list,
 * drawing once must leave FontCache marked as loaded with no typeface. Both tests write static
 * flags, so the second restores USE_EMOJI in a finally block.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import app.config.FontCache;
import settings.Flags;
import testing.Pictures;

/** One emoji drawn from its bitmap sheet: a placeholder circle until the bitmap loads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiDrawableTest {

    @Test
    public void drawsPlaceholderThenLoadedBitmap() throws Exception {
        // Off, the drawable uses its bitmap sheet rather than a system font.
        Flags.USE_EMOJI = false;
        EmojiDrawable emoji = new EmojiDrawable(new EmojiCell(1, 2, 2));
        // emoji.length is the placeholder's fill color here, as the center-pixel check below
        // shows.
        emoji.length = Color.RED;
        emoji.setBounds(0, 0, 100, 100);
        assertFalse(emoji.hasBitmap());

        Bitmap before = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        emoji.draw(new Canvas(before));
        // The center of the 100x100 bounds lies inside the placeholder circle.
        assertEquals(Color.RED, before.getPixel(50, 50));
        assertEquals(0, before.getPixel(50, 5)); // radius 40 leaves the edge clear

        // the placeholder draw asked for the bitmap; it is drawn over the whole bounds now
        assertTrue(emoji.hasBitmap());
        Bitmap after = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        emoji.draw(new Canvas(after));
        // The center is no longer the placeholder red, so the loaded bitmap covered it.
        assertNotEquals(Color.RED, after.getPixel(50, 50));
        // Writes the drawn result under target so it can be looked at by eye.
        Pictures.save(after, "target/emoji-drawable.png");
    }

    @Test
    public void systemFontModeWithoutFontsListGivesUpOnce() {
        Flags.USE_EMOJI = true;
        // Both cache fields are reset so the font lookup actually runs in this test, whatever
        // earlier tests left.
        FontCache.typeface = null;
        FontCache.loaded = false;
        try {
            EmojiDrawable emoji = new EmojiDrawable(new EmojiCell(0, 0, 7));
            emoji.building = true;
            emoji.setBounds(0, 0, 200, 200);
            emoji.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
            // no /system/etc/fonts.xml here: the lookup failed, is remembered and not repeated
            assertTrue(FontCache.loaded);
            assertNull(FontCache.typeface);
            assertEquals("\u2764\uFE0F", StickerRepository.toText(PageFactory.emojis[0][7]));
        } finally {
            // Put back even if an assertion fails, since the other test needs bitmap mode.
            Flags.USE_EMOJI = false;
        }
    }
}
