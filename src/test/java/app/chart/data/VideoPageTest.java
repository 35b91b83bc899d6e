/*
 * Tests VideoPlayerView as the listener of an AnimatedPage's MediaPlayer. opened() registers a
 * clip with ShadowMediaPlayer, opens the page and idles so preparation completes. The test then
 * sends onInfo codes and reads the player, the view's flags and the Frame's cover and loading
 * views. A locked page stays paused until its first frame, and a page with no Frame changes no
 * flags.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.media.Frame;

/** A video page (VideoPlayerView): it plays once prepared, uncovers on the first frame, and shows loading only while a shown video buffers. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private VideoPlayerView opened(AnimatedPage page) throws Exception {
        Uri uri = Uri.parse("file:///sdcard/clip.mp4");
        // Registers a 5000 ms clip with no preparation delay for this uri, so the shadow player
        // can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayerView view = new VideoPlayerView(page, new SurfaceView(context), new TextureView(context));
        page.open(context, uri, view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static Frame frame(Context context) {
        View loading = new View(context);
        // Loading starts GONE, so any showing of it is observable.
        loading.setVisibility(View.GONE);
        return new Frame(new View(context), loading);
    }

    @Test
    public void pagePlaysUncoversAndShowsBuffering() throws Exception {
        Frame frame = frame(context);
        AnimatedPage page = new AnimatedPage(false, frame);
        VideoPlayerView view = opened(page);
        // Once prepared, an unlocked page is not paused and its player is playing.
        assertFalse(view.paused);
        assertTrue(page.player.isPlaying());

        view.onInfo(page.player, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // After the first frame, 200 ms of idling lets the frame be marked ready and the cover
        // hidden.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(frame.ready);
        assertEquals(View.GONE, frame.cover.getVisibility());

        // Buffering shows the loading view on a shown video; the end of buffering hides it again.
        view.onInfo(page.player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, frame.loading.getVisibility());
        view.onInfo(page.player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, frame.loading.getVisibility());
    }

    /** A locked page waits until its first frame; buffering before the first frame, or on a bare page, shows nothing. */
    @Test
    public void lockedAndBarePagesWait() throws Exception {
        Frame frame = frame(context);
        AnimatedPage page = new AnimatedPage(true, frame);
        // A locked page leaves the view paused after preparation.
        page.locked = true;
        VideoPlayerView view = opened(page);
        assertTrue(view.paused);
        // Buffering before any frame has rendered keeps loading hidden.
        view.onInfo(page.player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, frame.loading.getVisibility());

        // The first frame unpauses the view and starts the player straight away, with no looper
        // idle.
        view.onInfo(page.player, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertFalse(view.paused);
        assertTrue(page.player.isPlaying());

        AnimatedPage bare = new AnimatedPage(false, null);
        VideoPlayerView bareView = opened(bare);
        bareView.onInfo(bare.player, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        bareView.onInfo(bare.player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        ShadowLooper.idleMainLooper();
        // Without a Frame, neither the first frame nor buffering sets firstFrameRendered or
        // triggered.
        assertFalse(bareView.firstFrameRendered);
        assertFalse(bareView.triggered);
    }
}
