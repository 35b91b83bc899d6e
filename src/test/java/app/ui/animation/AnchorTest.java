/*
 * Runs Anchor directly through its two constructor forms. With an FfmpegAudioWaveformLoader and
 * type 0 it adds samples to the loader's waveform and reports the count to its sink. With a
 * LaunchActivity and another type it pushes a uE sheet that carries the given password.
 */
package app.ui.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Stories.recorder.FfmpegAudioWaveformLoader;
import org.telegram.ui.uE;

import java.util.ArrayList;

/** Anchor's waveform chunk (type 0) and password sheet (any other type) branches. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {

    /** Only the first extra samples of a chunk are new: they extend the waveform and reach the sink. */
    @Test
    public void waveformChunksAppendOnlyTheirCount() {
        FfmpegAudioWaveformLoader loader = new FfmpegAudioWaveformLoader();
        ArrayList<Integer> counts = new ArrayList<>();
        loader.sink = (samples, count) -> counts.add(count);
        // Four samples are passed with a count of 3, so the trailing 9 must be ignored. The next
        // call adds only its first sample, 4, giving {1, 2, 3, 4} and sink counts of 3 then 1.
        new Anchor(loader, new short[]{1, 2, 3, 9}, 3, 0).run();
        new Anchor(loader, new short[]{4, 9}, 1, 0).run();
        assertArrayEquals(new short[]{1, 2, 3, 4}, loader.waveform);
        assertEquals(java.util.Arrays.asList(3, 1), counts);
    }

    @Test
    public void otherTypesShowThePasswordSheetOverTheLauncher() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.TL_account_password password = new TLRPC.TL_account_password();
        // The type, 2, becomes the sheet's mode.
        new Anchor(activity, password, 2, 7).run();
        // The cast fails unless the first fragment on the stack is the sheet.
        uE sheet = (uE) activity.actionBarLayout.fragmentsStack.get(0);
        assertEquals(2, sheet.mode);
        assertSame(password, sheet.password);
    }
}
