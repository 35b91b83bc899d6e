/*
 * Drives PlaybackRunnable commands against a ClickDispatcher2 host whose VideoPlayer wraps an
 * Android MediaPlayer run by Robolectric's ShadowMediaPlayer. setUp registers the clip as 10000 ms
 * long with a 100 ms prepare delay, then starts preparing it. So nothing plays until a test
 * advances the main looper. Each command is run synchronously with run(), and the effects are read
 * back from the host's progress, currentPosition, videoPlayer and initRunnable fields and from the
 * shadow player's state.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.telegram.ui.Components.VideoPlayer;

import java.util.concurrent.TimeUnit;

/** The clip preview's restart (0), release (1) and pause (2) commands on its player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRunnableTest {
    private static final Uri CLIP = Uri.parse("file:///sdcard/clip.mp4");

    private final ClickDispatcher2 host = new ClickDispatcher2();
    /**
     * Captured once before any command runs, so later checks can tell whether a command replaced
     * or dropped the host's player.
     */
    private final VideoPlayer player = host.videoPlayer;

    /**
     * Reaches the MediaPlayer inside VideoPlayer through its private "player" field by reflection;
     * getDeclaredField throws if that field does not exist.
     */
    private MediaPlayer media() throws Exception {
        java.lang.reflect.Field field = VideoPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(player);
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The 100 ms prepare delay means preparation finishes only once the main looper is
        // advanced past it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, CLIP), new ShadowMediaPlayer.MediaInfo(10000, 100));
        player.preparePlayer(CLIP, context);
    }

    private static void runUi(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void restartPauseAndRelease() throws Exception {
        // 1000 ms is well past the 100 ms prepare delay, so the clip is prepared and playing by
        // the assertion below.
        runUi(1000);
        MediaPlayer media = media();
        assertTrue(media.isPlaying());
        host.progress = 0.5f;
        host.currentPosition = 5000;

        // Restart is checked by position: after a further 100 ms of play the position must still
        // be under 500 ms, far below the 5000 ms set above.
        new PlaybackRunnable(host, 0).run();
        runUi(100);
        assertTrue(media.getCurrentPosition() < 500);
        assertEquals(0f, host.progress, 0f);
        assertEquals(0L, host.currentPosition);

        new PlaybackRunnable(host, 2).run();
        assertFalse(media.isPlaying());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(media).getState());

        // A non-null initRunnable is set first so that the release clearing it can be seen.
        host.initRunnable = () -> { };
        new PlaybackRunnable(host, 1).run();
        assertNull(host.videoPlayer);
        assertNull(host.initRunnable);
        // END, rather than a stopped or paused state, shows that release released the MediaPlayer
        // itself.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        // With no player left, restart and pause only reset the position.
        host.progress = 0.3f;
        // After the release host.videoPlayer is null, so these two commands must not throw and may
        // only reset progress.
        new PlaybackRunnable(host, 0).run();
        new PlaybackRunnable(host, 2).run();
        assertEquals(0f, host.progress, 0f);
    }

    /** Commands given before the clip is ready apply once it is: a paused clip does not start. */
    @Test
    public void commandsBeforePreparedAreKept() throws Exception {
        MediaPlayer media = media();
        // No looper time has passed yet, so the pause arrives while the clip is still preparing.
        new PlaybackRunnable(host, 2).run();
        runUi(1000);
        // The same MediaPlayer is still in place, so the pause was held for it rather than applied
        // to a new player.
        assertSame(media, media());
        assertFalse(media.isPlaying());
    }

    @Test
    public void otherIndexOnlyClearsInit() {
        Runnable init = () -> { };
        host.initRunnable = init;
        host.progress = 0.4f;
        // Index 3 is none of the three commands.
        new PlaybackRunnable(host, 3).run();
        assertNull(host.initRunnable);
        assertEquals(0.4f, host.progress, 0f);
        assertSame(player, host.videoPlayer);
    }
}
