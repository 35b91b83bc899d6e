/*
 * Checks that the typefaces used by TitleSubtitleLayout and by rich-text style spans are real
 * faces, distinct from the platform's default and default bold. It runs in Robolectric's native
 * graphics mode. The title face must be the very object that Dispatcher.getTypeface returns for
 * the layout's asset path.
 */
package app.ui.animation;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.messenger.RichMessageLayout$StyleSpan;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The fonts the screens name load from the app's assets (no fallback to the system faces). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontsTest {

    /**
     * A face counts as loaded from assets when it is non-null and is neither default system face;
     * the file it came from is not inspected.
     */
    private static void assertFromAssets(Typeface face) {
        assertNotNull(face);
        assertNotEquals(Typeface.DEFAULT, face);
        assertNotEquals(Typeface.DEFAULT_BOLD, face);
    }

    @Test
    public void screensGetTheirFontsFromAssets() {
        TitleSubtitleLayout layout = new TitleSubtitleLayout(RuntimeEnvironment.getApplication(), null);
        Typeface title = layout.titleView.getTypeface();
        assertFromAssets(title);
        // assertSame requires the lookup to hand back the same instance the layout uses, not
        // merely an equal face.
        assertSame(title, Dispatcher.getTypeface("fonts/rmedium.ttf"));
        // Rich-text styles: bold kinds, bold italic, italic.
        assertFromAssets(new RichMessageLayout$StyleSpan(null, 1).getTypeface());
        assertFromAssets(new RichMessageLayout$StyleSpan(null, 16 | 32).getTypeface());
        assertFromAssets(new RichMessageLayout$StyleSpan(null, 32).getTypeface());
    }
}
