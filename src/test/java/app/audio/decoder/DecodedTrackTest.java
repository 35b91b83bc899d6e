package app.audio.decoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.media.MediaFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/** An export's audio track: decoded, trimmed to its start and end times, after its leading silence. */
@RunWith(RobolectricTestRunner.class)
public class DecodedTrackTest {
    private static final String PATH = "/sdcard/voice.m4a";

    @After
    public void tearDown() {
        ShadowMediaCodec.clearCodecs();
        ShadowMediaExtractor.reset();
    }

    private static FantasyWorld track() throws Exception {
        return track(1);
    }

    /**
     * 16 frames at 8 kHz (2 ms): in frame k the first channel is 0x0101 * k and a second channel is
     * 0x6060, values that read the same in either byte order.
     */
    private static FantasyWorld track(int channels) throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, channels);
        format.setLong(MediaFormat.KEY_DURATION, 2000);
        byte[] pcm = new byte[32 * channels];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = i / 2 % channels == 0 ? (byte) (i / 2 / channels + 1) : 0x60;
        }
        ShadowMediaExtractor.reset();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(PATH), format, pcm);
        // The decoder is a device: this one hands the PCM through.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        return new FantasyWorld(PATH);
    }

    private static short[] readAll(FantasyWorld input) {
        ArrayList<Short> out = new ArrayList<>();
        while (input.hasData()) {
            out.add(input.currentSample());
        }
        short[] samples = new short[out.size()];
        for (int i = 0; i < samples.length; i++) samples[i] = out.get(i);
        return samples;
    }

    @Test
    public void trimsToStartAndEndAfterLeadingSilence() throws Exception {
        FantasyWorld input = track();
        input.durationUs = 500;          // 4 samples of silence first
        input.decoder.startTimeUs = 250; // drops samples 1-2
        input.decoder.endTimeUs = 1500;  // drops samples 13-16
        input.TintedDrawable(8000, 1);

        short[] expected = new short[14];
        for (int k = 3; k <= 12; k++) expected[4 + k - 3] = (short) (0x0101 * k);
        assertArrayEquals(expected, readAll(input));
        assertThrows(RuntimeException.class, input::currentSample);
        input.release();
        assertFalse(input.hasData());
    }

    /** Trimming and leading silence keep whole frames: no sample is split, no channel swapped. */
    @Test
    public void trimAndSilenceKeepWholeFrames() throws Exception {
        FantasyWorld mono = track(1);
        mono.decoder.startTimeUs = 300;  // 2.4 samples: samples 1-3 go
        mono.TintedDrawable(8000, 1);
        assertEquals(0x0404, mono.currentSample());

        FantasyWorld stereo = track(2);
        stereo.durationUs = 180;         // 1.44 frames of silence: 2 frames
        stereo.TintedDrawable(8000, 2);
        short[] start = new short[6];
        for (int i = 0; i < start.length; i++) start[i] = stereo.currentSample();
        assertArrayEquals(new short[]{0, 0, 0, 0, 0x0101, 0x6060}, start);
    }

    /** Mono is doubled to stereo; a start after the end is refused. */
    @Test
    public void monoBecomesStereoAndBadRangeIsRefused() throws Exception {
        FantasyWorld input = track();
        input.decoder.endTimeUs = 250;   // samples 1-2 only
        input.TintedDrawable(8000, 2);
        assertArrayEquals(new short[]{0x0101, 0x0101, 0x0202, 0x0202}, readAll(input));

        FantasyWorld bad = track();
        bad.decoder.startTimeUs = 600;
        bad.decoder.endTimeUs = 500;
        assertThrows(RuntimeException.class, () -> bad.TintedDrawable(8000, 1));
    }

    /** Mono doubled to stereo is resampled by stereo frames: both channels of a frame stay equal. */
    @Test
    public void remixedStereoIsResampledByFrames() throws Exception {
        FantasyWorld input = track();
        input.TintedDrawable(16000, 2);
        short[] first = new short[4];
        for (int i = 0; i < first.length; i++) first[i] = input.currentSample();
        assertArrayEquals(new short[]{0x0101, 0x0101, 0x0182, 0x0182}, first);
    }
}
