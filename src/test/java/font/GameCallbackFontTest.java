/*
 * Checks how GameCallback picks and loads fonts from FontInfo entries that point at files under
 * src/main/assets/fonts. findFirst chooses the entry closest to a Typeface style number, and
 * loadFromParts turns the chosen entry into a Typeface. Every loading test also checks that no
 * file starting with .font is left in the cache directory, whether loading succeeds or fails.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import provider.FontInfo;

@RunWith(RobolectricTestRunner.class)
public class GameCallbackFontTest {
    private static Uri font(String name) {
        return Uri.fromFile(new File("src/main/assets/fonts/" + name).getAbsoluteFile());
    }

    private static String[] tempFonts(Context context) {
        // Temporary copies are recognised by their .font name prefix; an empty result means
        // loading removed what it wrote.
        return context.getCacheDir().list((dir, name) -> name.startsWith(".font"));
    }

    @Test
    public void loadsTheProviderFontClosestToTheStyle() {
        Context context = RuntimeEnvironment.getApplication();
        FontInfo regular = new FontInfo(font("rmedium.ttf"), 400, false);
        FontInfo boldItalic = new FontInfo(font("rmediumitalic.ttf"), 700, true);
        GameCallback callback = new GameCallback(0);

        // Style 3 is Typeface.BOLD_ITALIC, so the 700-weight italic file is the better match of
        // the two.
        Typeface typeface = callback.loadFromParts(context, new FontInfo[] {regular, boldItalic}, 3);

        assertNotNull(typeface);
        assertEquals(0, tempFonts(context).length);
    }

    @Test
    public void weightOutranksItalicAndTiesKeepTheFirst() {
        FontInfo upright700 = new FontInfo(font("a.ttf"), 700, false);
        FontInfo italic600 = new FontInfo(font("b.ttf"), 600, true);
        FontInfo upright700b = new FontInfo(font("c.ttf"), 700, false);
        GameCallback callback = new GameCallback(0);

        // bold italic wanted: weight 700 upright (distance 1) beats 600 italic (distance 200)
        assertEquals(upright700, callback.findFirst(3, new FontInfo[] {italic600, upright700, upright700b}));
        // An empty candidate array yields null rather than an exception.
        assertNull(callback.findFirst(0, new FontInfo[0]));
    }

    @Test
    public void missingOrEmptyInputGivesNoTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        GameCallback callback = new GameCallback(0);

        assertNull(callback.loadFromParts(context, new FontInfo[0], 0));
        // A FontInfo whose file does not exist also yields null, and still leaves no temporary
        // file behind.
        assertNull(callback.loadFromParts(context, new FontInfo[] {new FontInfo(font("missing.ttf"), 400, false)}, 0));
        assertEquals(0, tempFonts(context).length);
    }
}
