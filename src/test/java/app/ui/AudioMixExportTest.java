package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.audio.decoder.AudioDecoder;

/** The export's audio mixer feeds the AAC encoder and writes its output into the MP4's mdat box. */
@RunWith(RobolectricTestRunner.class)
public class AudioMixExportTest {

    /** A decoded track as the mixer reads it: count samples of one value at a sample rate. */
    static final class Track extends AudioDecoder {
        final int rate;
        final short value;
        int left;
        int configuredRate;

        Track(int rate, short value, int count) {
            this.rate = rate;
            this.value = value;
            this.left = count;
        }

        @Override public int length() { return rate; }
        @Override public boolean hasData() { return left > 0; }
        @Override public short currentSample() { left--; return value; }
        @Override public void TintedDrawable(int sampleRate, int channelCount) { configuredRate = sampleRate; }
        @Override public void release() { left = 0; }
    }

    @After
    public void tearDown() {
        ShadowMediaCodec.clearCodecs();
    }

    @Test
    public void mixesTracksThroughTheEncoderIntoTheMdatBox() throws Exception {
        // The encoder is a device: this one passes its input through, so the file shows the mix itself.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        Track music = new Track(48000, (short) 0x2020, 6);
        Track voice = new Track(22050, (short) 0x2020, 2);
        File file = File.createTempFile("export", ".mp4");
        AudioSink sink = new AudioSink(file);

        FantasyWorld mixer = new FantasyWorld(10_000_000L, new ArrayList<>(Arrays.asList(music, voice)));
        assertEquals(48000, mixer.TintedDrawable);
        assertEquals(48000, voice.configuredRate);
        int steps = 0;
        while (!mixer.processStep(sink, 1)) {
            assertTrue("encoder never ended", ++steps < 100);
        }
        assertEquals(0, music.left);
        mixer.stopCodec();
        sink.close();

        byte[] bytes = Files.readAllBytes(file.toPath());
        ByteBuffer box = ByteBuffer.wrap(bytes);
        assertEquals(1, box.getInt());
        assertEquals("mdat", new String(bytes, 4, 4, "US-ASCII"));
        assertEquals(bytes.length, box.getLong(8));
        // Each track is scaled by 1/2 (the track count): two frames with both, four with music only.
        byte[] mix = Arrays.copyOfRange(bytes, 16, bytes.length);
        assertEquals(12, mix.length);
        byte[] expected = {0x20, 0x20, 0x20, 0x20, 0x10, 0x10, 0x10, 0x10, 0x10, 0x10, 0x10, 0x10};
        assertTrue(Arrays.toString(mix), Arrays.equals(expected, mix));
    }

    /** Input ends at the duration limit even while the tracks still have samples. */
    @Test
    public void inputStopsAtTheDurationLimit() throws Exception {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        Track music = new Track(44100, (short) 100, 1_000_000);
        FantasyWorld mixer = new FantasyWorld(50_000L, new ArrayList<>(Arrays.asList(music)));
        File file = File.createTempFile("export", ".mp4");
        AudioSink sink = new AudioSink(file);
        int steps = 0;
        while (!mixer.processStep(sink, 1)) {
            assertTrue("encoder never ended", ++steps < 1000);
        }
        assertEquals(1_000_000 - 3 * 2048, music.left);
        mixer.stopCodec();
        sink.close();
        assertTrue(mixer.presentationTimeUs > 50_000L);
        // One 4096-byte buffer is about 23 ms at 44.1 kHz stereo, so 50 ms takes three buffers.
        assertEquals(3 * 4096, sink.dataSize);
    }
}
