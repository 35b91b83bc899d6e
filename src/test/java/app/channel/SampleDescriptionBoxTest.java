/*
 * Writes a SampleDescriptionBox with two fixed 12-byte entries to a temporary file and reads the
 * bytes back for both constructor variants. Variant 1 writes an stsd box and variant 0 a dref box,
 * with the same layout otherwise. The expected 40 bytes are an 8-byte size and type header, 4
 * bytes of version and flags, a 4-byte entry count and 2 × 12 entry bytes. getSize must agree with
 * that.
 */
package app.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

/** The sample description (stsd) and data reference (dref) boxes of the exported MP4. */
public class SampleDescriptionBoxTest {

    /** A sample entry with a fixed body, standing for the track's mp4a/avc1 entry. */
    static final class Entry extends AbstractSampleEntry {
        Entry() {
            type = "mp4a";
        }

        /**
         * 12 is the 8-byte header from getHeader plus the 4 body bytes written below; the expected
         * box size counts on the two matching.
         */
        @Override public long getSize() { return 12; }

        @Override public void writeContent(FileChannel channel) throws java.io.IOException {
            channel.write(getHeader());
            channel.write(ByteBuffer.wrap(new byte[]{1, 2, 3, 4}));
        }
    }

    private static byte[] write(SampleDescriptionBox box) throws Exception {
        File file = File.createTempFile("box", ".mp4");
        // try-with-resources closes the channel before the file is read back, so every written
        // byte is in it.
        try (FileChannel channel = new RandomAccessFile(file, "rw").getChannel()) {
            box.writeContent(channel);
        }
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void writesHeaderVersionFlagsCountAndEntries() throws Exception {
        for (int variant = 0; variant < 2; variant++) {
            SampleDescriptionBox box = new SampleDescriptionBox(variant);
            box.children.add(new Entry());
            box.children.add(new Entry());
            byte[] bytes = write(box);

            ByteBuffer in = ByteBuffer.wrap(bytes);
            assertEquals(8 + 8 + 24, bytes.length);
            assertEquals(bytes.length, box.getSize());
            assertEquals(bytes.length, in.getInt());
            assertEquals(variant == 1 ? "stsd" : "dref", new String(bytes, 4, 4, "US-ASCII"));
            // Version and flags are read as one zero int at offset 8, then the entry count 2 at
            // offset 12.
            assertEquals(0, in.getInt(8));
            assertEquals(2, in.getInt(12));
            // The first entry starts at 16 with its own size, 12, followed by its type at 20.
            assertEquals(12, in.getInt(16));
            assertEquals("mp4a", new String(bytes, 20, 4, "US-ASCII"));
        }
    }
}
