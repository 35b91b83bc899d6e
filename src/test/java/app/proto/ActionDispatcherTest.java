/*
 * Each test builds an ActionDispatcher through a different constructor, and each constructor gives
 * it a separate role. The roles are username lookup with a cache against the test server, a
 * protobuf writer over a fixed buffer, an HTTP CONNECT handshake over a fake socket, session
 * encoding, end-of-playback handling in MediaController, and FLAC frame search over an in-memory
 * input. The server-backed test resets MessagingServer and flushes account 0's network queue. The
 * playback test removes its observer in a finally block, so a failed assertion does not leave it
 * registered.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2;
import com.google.android.exoplayer2.extractor.u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2;
import com.google.android.gms.internal.clearcut.zzft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.telegram.messenger.MediaController;

import proxy.ProxyConfig;
import server.MessagingServer;
import session.ChatSession;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import testing.Network;

/** The merged helper's roles: username cache, protobuf writer, HTTP CONNECT and session encoding. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    /** One request answers every caller waiting for a name; later calls come from the cache. */
    @Test
    public void usernameIsResolvedOnceThenCached() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.addUser(5301, "Proto", "protouser", "5301");
        server.login(0, 1);
        ActionDispatcher cache = new ActionDispatcher(0, 18);
        ArrayList<Object> got = new ArrayList<>();
        cache.resolveUsername("protouser", got::add);
        cache.resolveUsername("protouser", got::add);
        cache.resolveUsername("nobody_here", got::add);
        // The three calls are answered only after the flush, and the unknown name answers null.
        Network.flush(0);
        assertEquals(3, got.size());
        assertEquals(5301L, got.get(0));
        assertEquals(5301L, got.get(1));
        assertNull(got.get(2));
        // Adding another user after the lookup does not matter: the fourth call answers 5301 at
        // once from the cache, without a flush.
        server.addUser(5302, "Other", "other5302", "5302");
        cache.resolveUsername("protouser", got::add);
        assertEquals(5301L, got.get(3));
    }

    /** Varints go low 7 bits first; a full buffer fails with zzft, not an overflow. */
    @Test
    public void protobufFieldsAndOutOfSpace() throws Exception {
        byte[] out = new byte[16];
        ActionDispatcher writer = new ActionDispatcher(out, 16);
        // Worked bytes: the tag is (1<<3)|2 = 0x0A. 300 is written low 7 bits first as 0x2C with
        // the continue bit set, giving 0xAC, followed by 300>>7 = 2. The string field gets tag
        // 0x12 and length 3, because é takes the two UTF-8 bytes C3 A9.
        writer.writeTag(1, 2);
        writer.writeUInt32(300);
        writer.writeString(2, "hé");
        assertArrayEquals(new byte[]{0x0A, (byte) 0xAC, 0x02, 0x12, 3, 'h', (byte) 0xC3, (byte) 0xA9},
                java.util.Arrays.copyOf(out, 8));
        // Worked size: 1 tag byte, 1 length byte and 6 UTF-8 bytes for "héllo" (é counts twice)
        // give 8.
        assertEquals(8, ActionDispatcher.stringFieldSize(1, "héllo"));
        try {
            // Writing 8 bytes into a 4-byte buffer must throw zzft.
            new ActionDispatcher(new byte[4], 4).writeBytes(1, new byte[8]);
            fail();
        } catch (zzft expected) {
        }
    }

    /**
     * Never connects to anything: written bytes are captured, and reads come from a fixed reply
     * encoded as ISO-8859-1, so each character is one byte.
     */
    private static final class FakeSocket extends Socket {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        final InputStream reply;

        FakeSocket(String reply) {
            this.reply = new ByteArrayInputStream(reply.getBytes(StandardCharsets.ISO_8859_1));
        }

        @Override
        public OutputStream getOutputStream() {
            return sent;
        }

        @Override
        public InputStream getInputStream() {
            return reply;
        }
    }

    /** CONNECT carries Host and each header value; only 200 is accepted and headers are consumed. */
    @Test
    public void proxyConnectSendsHeadersAndChecksStatus() throws Exception {
        ProxyConfig config = new ProxyConfig().addHeader("Proxy-Authorization", "Basic eDp5");
        FakeSocket ok = new FakeSocket("HTTP/1.1 200 Connection established\r\nVia: p\r\n\r\nDATA");
        new ActionDispatcher("example.org", 443, config, 0).connectProxy(ok);
        // The request line and the Host line both carry host:port, each configured header follows,
        // and a blank line ends the request.
        assertEquals("CONNECT example.org:443 HTTP/1.1\r\nHost: example.org:443\r\n"
                + "Proxy-Authorization: Basic eDp5\r\n\r\n", ok.sent.toString("ISO-8859-1"));
        // The next byte read is 'D' from DATA, so reading the status and headers stopped at the
        // blank line.
        assertEquals('D', ok.reply.read());
        try {
            // A 407 status must fail with an IOException whose message contains the code.
            new ActionDispatcher("example.org", 443, new ProxyConfig(), 0)
                    .connectProxy(new FakeSocket("HTTP/1.1 407 Auth Required\r\n\r\n"));
            fail();
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("407"));
        }
    }

    /** Mode 0 writes the session as JSON, other modes as protobuf fields. */
    @Test
    public void sessionEncodesAsJsonOrProtobuf() {
        ActionDispatcher encoder = new ActionDispatcher(new ChatSession(), 0);
        assertEquals("{\"tag\":{\"flag\":true,\"value\":false}}",
                new String(encoder.toUtf8Bytes(0), StandardCharsets.UTF_8));
        // Mode 1 writes field 1 as a 4-byte nested message that holds varint fields 1 and 2, both
        // 0.
        assertArrayEquals(new byte[]{0x0A, 4, 0x08, 0, 0x10, 0}, encoder.toUtf8Bytes(1));
    }

    /**
     * Wraps a bare TL_message with the given id for account 0.
     */
    private static NameUtil message(int id) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        return new NameUtil(0, m, false, false);
    }

    /** A finished message reports progress 0 and the next queued one plays; a stale player is ignored. */
    @Test
    public void finishedMessageMovesToNextAndStalePlayerIsIgnored() {
        MediaController controller = MediaController.getInstance();
        NameUtil first = message(53001);
        NameUtil second = message(53002);
        // The list is cleared so that entries left by other tests cannot change which message
        // plays next.
        controller.给礼堂的丁真.clear();
        controller.playMessage(first, false, false);
        controller.给礼堂的丁真.add(second);
        ArrayList<Object[]> events = new ArrayList<>();
        GameState observer = (id, account, args) -> events.add(args);
        GameHelper.getInstance(0).addObserver(observer, GameHelper.EMPTY);
        try {
            // A dispatcher built with any other player value, such as player - 1 below, is treated
            // as stale.
            int player = controller.竖起中指王源他算个寄吧;
            new ActionDispatcher(controller, player - 1, first).导引光能之力(4, true);
            assertEquals(0, events.size());
            // The finished message reports {id, 0}, its volume is reset to 1, and the queued
            // second message starts playing.
            new ActionDispatcher(controller, player, first).导引光能之力(4, true);
            assertArrayEquals(new Object[]{53001, 0}, events.get(0));
            assertEquals(1f, first.volume, 0f);
            assertEquals(second, controller.playingMessage);
            // When the last queued message finishes, nothing is left to play.
            new ActionDispatcher(controller, player, second).导引光能之力(4, true);
            assertNull(controller.playingMessage);
        } finally {
            GameHelper.getInstance(0).removeObserver(observer, GameHelper.EMPTY);
        }
    }

    /**
     * A 60-byte in-memory input with peek as the read position. The full read throws EOFException
     * when too few bytes remain, the partial read returns -1 at the end, and the length reported
     * is 60.
     */
    private static final class Input implements u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 {
        final byte[] data = new byte[60];
        int peek;

        /**
         * Copies exactly length bytes and advances peek, or throws when fewer than that remain.
         */
        public void 引导尼古丁之力(byte[] target, int offset, int length) throws IOException {
            if (peek + length > data.length) {
                throw new java.io.EOFException();
            }
            System.arraycopy(data, peek, target, offset, length);
            peek += length;
        }

        /**
         * Copies as many bytes as remain, up to length, and returns -1 once none are left.
         */
        public int 你将扮演一位名为旅行者的神秘角色(byte[] target, int offset, int length) {
            int n = Math.min(length, data.length - peek);
            if (n <= 0) {
                return -1;
            }
            System.arraycopy(data, peek, target, offset, n);
            peek += n;
            return n;
        }

        public void 你将扮演一位名为芙蓉王的神秘角色(int length) {
            peek += length;
        }

        public void 找回失散的亲人同时() {
            peek = 0;
        }

        public long 被神选中的人将被授予电子烟() {
            return peek;
        }

        public long 和它们一起击败强敌() {
            return 0;
        }

        public long 你说得对() {
            return data.length;
        }
    }

    /** Frames are found by sync code and header CRC; a bad CRC is skipped; the target picks the result type. */
    @Test
    public void flacSeekFindsFramesAroundTarget() throws Exception {
        // The first two bytes of every frame below, FF F8, match the 0xFFF8 passed here.
        ActionDispatcher seeker = new ActionDispatcher(new FlacStreamMetadata(4096, 4096, 10, 100000), 0xFFF8);
        Input input = new Input();
        // The two frame headers differ in the number byte (0 or 1) and in the last byte, which is
        // the header CRC.
        byte[] frame0 = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, 0, (byte) 0xC2};
        byte[] frame1 = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, 1, (byte) 0xC5};
        System.arraycopy(frame0, 0, input.data, 5, 6);
        // Only 5 of frame 1's 6 bytes are copied at offset 20, so the CRC byte is missing there
        // and that frame is skipped. The full copy is at offset 30.
        System.arraycopy(frame1, 0, input.data, 20, 5);
        System.arraycopy(frame1, 0, input.data, 30, 6);
        // Target 100 falls in frame 0, so the result has type 0 and position 5.
        u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 found = seeker.searchForTimestamp(input, 100);
        assertEquals(0, found.type);
        assertEquals(5, found.position);
        // peek is reset so the second search starts at the beginning of the data.
        input.peek = 0;
        // Target 5000 is past frame 1, so the result has type -2, timestamp 4096 and position 30,
        // the full copy rather than the broken one at 20.
        u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 after = seeker.searchForTimestamp(input, 5000);
        assertEquals(-2, after.type);
        assertEquals(4096, after.timestamp);
        assertEquals(30, after.position);
    }
}
