/*
 * Each test resets the server, logs in one user and adds an observer for fileUploaded that records
 * each notification's arguments. The first test writes a 300,000-byte file, uploads it through
 * PageStore and uses pump to wait for the notification. It hands the resulting TL_inputFile to
 * BounceView together with two size holders, a completion latch, a ChartEntry and a send counter,
 * then downloads the big size and compares the bytes. The second test gives BounceView a file id
 * that was never uploaded and expects the request to be refused.
 */
package app.profile.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.backend.settings.BattleSetup;
import app.chart.data.ChartEntry;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.PageStore;

/** Uploading a profile photo: the file goes up in parts, then BounceView sends the photo request. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoUploadTest {
    private static final int ACCOUNT = 0;
    private final ArrayList<Object[]> uploaded = new ArrayList<>();
    /**
     * Stores each notification's argument array; element 1 holds the uploaded input file.
     */
    private final GameState observer = (id, account, args) -> uploaded.add(args);

    @Before
    public void setUp() {
        MessagingServer server = MessagingServer.reset();
        server.addUser(61, "Photo", "photo61", "6100");
        server.login(ACCOUNT, 61);
        // The observer is added for each test and removed in tearDown, so no notification leaks
        // into another test's list.
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.fileUploaded);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.fileUploaded);
    }

    @Test
    public void uploadedPhotoBecomesProfilePhotoAndCanBeDownloaded() throws Exception {
        byte[] jpeg = new byte[300_000];
        for (int i = 0; i < jpeg.length; i++) {
            // Each byte is i*31 cut to 8 bits, so the downloaded bytes can be compared with the
            // original exactly.
            jpeg[i] = (byte) (i * 31);
        }
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), jpeg);
        PageStore.getInstance(ACCOUNT).uploadFile(file.getPath(), false, 0, 1, false, false);
        pump(() -> !uploaded.isEmpty());
        TLRPC.TL_inputFile input = (TLRPC.TL_inputFile) uploaded.get(0)[1];

        BattleSetup small = size("s"), big = size("x");
        ChartEntry entry = new ChartEntry();
        int[] sent = new int[1];
        CountDownLatch done = new CountDownLatch(1);
        // run sends the request before it returns, so the counter is already 1, while completion
        // arrives later through the latch.
        new BounceView(input, null, 0, null, ACCOUNT, small, big, done::countDown, entry, () -> sent[0]++).run();
        assertEquals(1, sent[0]);
        pump(() -> done.getCount() == 0);

        assertNull(entry.error);
        // The big size gets thumb_size "x", and the small size's location id matches the new
        // photo's id.
        assertEquals("x", big.location.thumb_size);
        assertEquals(entry.photo.id, small.location.id);
        assertArrayEquals(jpeg, download(big.location));
    }

    /** A file that was never uploaded is refused, and the entry says why. */
    @Test
    public void photoOfUnknownFileFails() throws Exception {
        // One part is claimed for an id the server never received.
        TLRPC.TL_inputFile input = new TLRPC.TL_inputFile();
        input.id = 424242;
        input.parts = 1;
        ChartEntry entry = new ChartEntry();
        CountDownLatch done = new CountDownLatch(1);
        new BounceView(input, null, 0, null, ACCOUNT, size("s"), size("x"), done::countDown, entry, () -> { }).run();
        pump(() -> done.getCount() == 0);
        assertNull(entry.photo);
        assertEquals("FILE_PARTS_INVALID", entry.error);
    }

    private static BattleSetup size(String type) {
        BattleSetup s = new BattleSetup();
        s.type = type;
        return s;
    }

    /**
     * Fetches up to 1 MiB (1 << 20) in one getFile request, which covers the whole 300,000-byte
     * file, and waits at most 10 seconds for the reply.
     */
    private static byte[] download(TLRPC.TL_inputDocumentFileLocation location) throws Exception {
        TLRPC.TL_upload_getFile req = new TLRPC.TL_upload_getFile();
        req.location = location;
        req.limit = 1 << 20;
        byte[][] got = new byte[1][];
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, (r, e) -> {
            got[0] = ((TLRPC.TL_upload_file) r).bytes;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return got[0];
    }

    /**
     * Each round waits for a task posted to the Utilities queue, then for the reply to a
     * getPassword request that is used only as a round trip, then idles the main looper. Work
     * queued on each of these therefore runs before the condition is checked again. After at most
     * 60 rounds, the final assert fails if the condition is still false.
     */
    private static void pump(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 60 && !until.getAsBoolean(); i++) {
            CountDownLatch queue = new CountDownLatch(1);
            Utilities.导引元素之力.postRunnable(queue::countDown);
            assertTrue(queue.await(10, TimeUnit.SECONDS));
            CountDownLatch net = new CountDownLatch(1);
            ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> net.countDown());
            assertTrue(net.await(10, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper();
        }
        assertTrue(until.getAsBoolean());
    }
}
