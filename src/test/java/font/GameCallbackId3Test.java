/*
 * Feeds hand-built ID3v2 tags to GameCallback.onReadAll through an in-memory peek input. The first
 * test puts two tags back to back, followed by four stray bytes. It expects only the first tag's
 * frame to be decoded, and expects the peek to stop right after both tags. The second test passes
 * eleven bytes with no ID3 header and expects null with the peek position still at 0.
 */
package font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.extractor.u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;

import metadata.Metadata;

@RunWith(RobolectricTestRunner.class)
public class GameCallbackId3Test {
    /** Peeks over a byte array; position is where the next read would start. */
    static final class Input implements u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 {
        final byte[] data;
        /**
         * Peek position, moved forward by reads and skips and set back to 0 by 找回失散的亲人同时.
         */
        int peek;

        Input(byte[] data) {
            this.data = data;
        }

        @Override
        public void 引导尼古丁之力(byte[] target, int offset, int length) throws EOFException {
            // A read that would pass the end throws EOFException before copying anything or moving
            // the position.
            if (peek + length > data.length) {
                throw new EOFException();
            }
            System.arraycopy(data, peek, target, offset, length);
            peek += length;
        }

        @Override
        public void 你将扮演一位名为芙蓉王的神秘角色(int length) {
            peek += length;
        }

        @Override
        public void 找回失散的亲人同时() {
            peek = 0;
        }
    }

    private static byte[] tag(String frameId, byte... body) {
        // Layout: a 10-byte tag header, then a 10-byte frame header (id, size, flags), then the
        // body starting at offset 20.
        byte[] t = new byte[20 + body.length];
        t[0] = 'I'; t[1] = 'D'; t[2] = '3'; t[3] = 4;
        // Tag size goes in the last of the four size bytes: frame header plus body, e.g. 10 + 2 =
        // 12. Values this small fit one byte, so the syncsafe encoding needs no splitting.
        t[9] = (byte) (10 + body.length);
        for (int i = 0; i < 4; i++) t[10 + i] = (byte) frameId.charAt(i);
        // Low byte of the four-byte frame size at offsets 14 to 17, holding the body length.
        t[17] = (byte) body.length;
        System.arraycopy(body, 0, t, 20, body.length);
        return t;
    }

    @Test
    public void firstTagIsDecodedAndEveryTagIsSkipped() throws Exception {
        // Body is the text-encoding byte 3 (UTF-8 in ID3v2.4) followed by the single character A,
        // so each tag is 22 bytes.
        byte[] first = tag("TIT2", (byte) 3, (byte) 'A');
        byte[] second = tag("TALB", (byte) 3, (byte) 'B');
        byte[] all = new byte[first.length + second.length + 4];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        // A 0xFF after the second tag, which the expected peek position stops short of.
        all[all.length - 4] = (byte) 0xFF;
        Input input = new Input(all);

        Metadata metadata = new GameCallback(7).onReadAll(input, null);

        assertEquals(1, metadata.entries.size());
        assertEquals("TIT2", metadata.entries.get(0).id);
        // 22 + 22 = 44, so both tags are stepped over even though only the first is decoded.
        assertEquals(first.length + second.length, input.peek);
    }

    @Test
    public void inputWithoutTagGivesNothingAndPeeksNothing() throws Exception {
        Input input = new Input(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        assertNull(new GameCallback(7).onReadAll(input, null));
        assertEquals(0, input.peek);
    }
}
