/*
 * Tests VolumeBarView against the shadowed AudioManager music stream. The audio helper sets the
 * stream level, draw renders the bar at 200 by 12 px, and tests read the alpha byte of pixels on
 * the middle row. A volume key press moves the stream by one step, stores the level over the
 * maximum in volumeLevel and shows the bar. The bar's initialized flag stays set until 2 s pass
 * with no press, after which nothing is drawn.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import testing.Pictures;

/** The story viewer's volume bar: volume keys step the music stream, the bar shows it and hides 2 s later. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VolumeBarTest {

    /**
     * Draws onto a new transparent bitmap, so any pixel the bar leaves untouched reads alpha 0.
     */
    private static Bitmap draw(VolumeBarView bar) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 12);
        Bitmap bitmap = Bitmap.createBitmap(200, 12, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sets the music stream with flags 0, so no system volume UI is asked for, and returns the
     * manager for later reads.
     */
    private static AudioManager audio(Activity activity, int level) {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
        return audio;
    }

    @Test
    public void volumeKeyStepsTheStreamAndShowsTheLevel() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first call only fetches the manager to read the stream's maximum; the second starts
        // the stream at half of it, so one step up stays in range.
        AudioManager audio = audio(activity, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio(activity, max / 2);
        VolumeBarView bar = new VolumeBarView(activity);

        // Before any key press the bar draws nothing at its left end.
        assertEquals(0, draw(bar).getPixel(2, 6) >>> 24);
        assertTrue(bar.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(max / 2 + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // volumeLevel is the stream level over the maximum; for example, with a maximum of 15,
        // level 7 steps to 8 and volumeLevel becomes 8 / 15, about 0.533.
        assertEquals((max / 2 + 1) / (float) max, bar.volumeLevel, 1e-6);
        draw(bar);
        // The first draw after the press starts the show animation, and 300 ms lets it finish
        // before the filled width is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        Bitmap shown = draw(bar);
        Pictures.save(shown, "target/volume-bar.png");
        // The fill covers 200 * volumeLevel px from the left: the pixel at half that width is
        // opaque, and one 10 px past its end, capped at the last column, is clear.
        int filled = (int) (200 * bar.volumeLevel);
        assertEquals(255, shown.getPixel(filled / 2, 6) >>> 24);
        assertEquals(0, shown.getPixel(Math.min(199, filled + 10), 6) >>> 24);
    }

    /** Each press restarts the 2 s hide; the level is clamped to the stream's range; other keys pass. */
    @Test
    public void hideRestartsOnEachPressAndLevelIsClamped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioManager audio = audio(activity, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio(activity, max);
        VolumeBarView bar = new VolumeBarView(activity);

        // At the maximum, stepping up leaves the stream at max and volumeLevel at 1.
        bar.adjustVolume(true);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(1f, bar.volumeLevel, 0);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // A press at 1.5 s restarts the hide timer, so the bar is still shown at 3 s; another 0.6
        // s passes 2 s since that press and hides it.
        assertTrue(bar.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(bar.initialized);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(bar.initialized);
        assertEquals(0, draw(bar).getPixel(2, 6) >>> 24);

        // At 0, stepping down stays at 0, and keys other than the volume keys are not consumed.
        audio(activity, 0);
        bar.adjustVolume(false);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(0f, bar.volumeLevel, 0);
        assertFalse(bar.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
