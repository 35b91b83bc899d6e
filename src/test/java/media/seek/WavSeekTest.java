package media.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.extractor.SeekPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import StatusFlags.ByteReader;
import format.ActionDispatcher;

/** Seeking in a WAV file: the chunk header that locates the samples, and the seek map over them. */
@RunWith(RobolectricTestRunner.class)
public class WavSeekTest {
    // 44.1 kHz stereo 16-bit: one frame per 4-byte block; the data chunk starts at 44 and lasts 1 s.
    private final BitrateSeekMap map = new BitrateSeekMap(new ActionDispatcher(44100, 4), 1, 44, 44 + 4 * 44100 + 3);

    @Test
    public void seekPointsBracketTheTimeAndStayInTheData() {
        assertEquals(1_000_000L, map.getDurationUs());

        SeekPoints exact = map.getSeekPoints(500_000);
        assertSame(exact.first, exact.second);
        assertEquals(500_000, exact.first.timeUs);
        assertEquals(44 + 22050 * 4, exact.first.position);

        SeekPoints between = map.getSeekPoints(500_010);
        assertEquals(44 + 22050 * 4, between.first.position);
        assertEquals(44 + 22051 * 4, between.second.position);
        assertEquals(500_022, between.second.timeUs);

        // Before the start and past the end clamp to the first and last whole block.
        assertEquals(44, map.getSeekPoints(-5).first.position);
        SeekPoints end = map.getSeekPoints(5_000_000);
        assertSame(end.first, end.second);
        assertEquals(44 + 44099 * 4, end.first.position);
    }

    /** A chunk header is an id and a little-endian 32-bit size, eight bytes in all. */
    @Test
    public void chunkHeaderReadsIdAndSize() throws Exception {
        byte[] file = {'d', 'a', 't', 'a', (byte) 0x10, (byte) 0xB1, 0x02, 0x00, 9, 9, 9, 9, 9, 9, 9, 9};
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(file));
        SeekHeader header = SeekHeader.parse((target, offset, length) -> in.readFully(target, offset, length), new ByteReader(16));
        assertEquals(0x64617461, header.type);
        assertEquals(176400, header.position);
    }
}
