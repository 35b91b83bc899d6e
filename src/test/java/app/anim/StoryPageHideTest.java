package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** How a story page's hide animations end (ViewHideListener): the dimming layer, and the bars' hide. */
@RunWith(RobolectricTestRunner.class)
public class StoryPageHideTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Undimming ends with the dimming layer cleared and gone, and opaque for the next dim. */
    @Test
    public void undimmedPageDropsItsFadeLayer() {
        PanelView page = new PanelView(activity);
        page.dim(true);
        StoryViewerTest.run(250);
        assertEquals(1f, page.alphaLevel, 0f);
        assertEquals(View.VISIBLE, page.fadeView.getVisibility());
        page.fadeView.setAlpha(0.5f);
        page.dim(false);
        StoryViewerTest.run(250);
        assertEquals(0f, page.alphaLevel, 0f);
        assertEquals(View.GONE, page.fadeView.getVisibility());
        assertEquals(1f, page.fadeView.getAlpha(), 0f);
    }

    /**
     * A hide ending over a page whose media is loaded but not ready hides the media, takes it off
     * its hardware layer and carries out a pending restart once only; a ready page keeps its media.
     */
    @Test
    public void finishedHideSettlesThePage() {
        ChildView page = new ChildView(activity, new AnimatedPage(activity));
        ActionHandler playback = (ActionHandler) page.resources.pageRef;
        page.items = new ArrayList<>(Arrays.asList("first", "second"));
        page.setIndex(1);
        page.contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        page.lyricsValue = 0.4f;
        page.isLoaded = true;
        playback.pendingReset = true;

        ViewHideListener end = new ViewHideListener(page, 0);
        end.onAnimationEnd(null);
        assertFalse(playback.pendingReset);
        assertTrue(page.hasContent);
        assertEquals(View.GONE, page.contentView.getVisibility());
        assertEquals(View.LAYER_TYPE_NONE, page.contentView.getLayerType());
        assertEquals(1, page.index);
        assertEquals(0f, page.cachedValue, 0f);
        assertTrue(page.animator.isRunning());

        // without a pending restart the segment is pinned where the hide left it
        page.animator.stop();
        page.contentView.setVisibility(View.VISIBLE);
        page.isReady = true;
        end.onAnimationEnd(null);
        assertEquals(0.4f, page.cachedValue, 0f);
        assertFalse(page.animator.isRunning());
        assertEquals(View.VISIBLE, page.contentView.getVisibility());
    }
}
