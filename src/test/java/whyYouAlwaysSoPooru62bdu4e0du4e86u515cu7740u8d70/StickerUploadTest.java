/*
 * Tests sticker set loading through DialogsLoader and app.anim.StickerSetHandler, and uploads of
 * files in parts through PageStore, on account 0. Three observers collect the args of loaded-set,
 * uploaded and upload-failed notifications and are removed again in tearDown. The sticker tests
 * flush the network once, then inspect the loader's maps, the stickersets table and the callback
 * results. The upload tests drive the file queue and the network together with pump until an
 * expected notification appears, then compare the bytes the server holds and the paths table. Both
 * query and pump post a latch task to a queue and wait for it, so work queued earlier has run.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.MessagingServer;
import testing.Network;

/** Loading sticker sets (StickerSetHandler, and the sticker set screen's loader) and uploading files in parts (CacheWriter). */
@RunWith(RobolectricTestRunner.class)
public class StickerUploadTest {
    private MessagingServer server;
    private final ArrayList<Object[]> loadedSets = new ArrayList<>(), uploaded = new ArrayList<>(), failed = new ArrayList<>();
    private final GameState setObserver = (id, account, args) -> loadedSets.add(args);
    private final GameState upObserver = (id, account, args) -> uploaded.add(args);
    private final GameState failObserver = (id, account, args) -> failed.add(args);

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "100");
        server.login(0, 1);
        GameHelper.getInstance(0).addObserver(setObserver, GameHelper.NOTIFICATION_LOADED_STICKER_SET);
        GameHelper.getInstance(0).addObserver(upObserver, GameHelper.fileUploaded);
        GameHelper.getInstance(0).addObserver(failObserver, GameHelper.fileUploadFailed);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(0).removeObserver(setObserver, GameHelper.NOTIFICATION_LOADED_STICKER_SET);
        GameHelper.getInstance(0).removeObserver(upObserver, GameHelper.fileUploaded);
        GameHelper.getInstance(0).removeObserver(failObserver, GameHelper.fileUploadFailed);
    }

    /**
     * Waits for the storage queue to reach a latch task, then returns the first column of the
     * first row as text, or null when no row matches.
     */
    private static String query(String sql) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        MessagesStorage.getInstance(0).storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        try (Cursor c = MessagesStorage.getInstance(0).database.db.rawQuery(sql, null)) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }

    /**
     * Returns a Callback that appends each result, null included, to got.
     */
    private static Callback into(ArrayList<Object> got) {
        return new Callback() {
            @Override
            public void onResult(Object result) {
                got.add(result);
            }
        };
    }

    /**
     * Adds a set whose documents get ids id * 100 + i, so set 501 with 3 stickers has documents
     * 50100, 50101 and 50102.
     */
    private void addSet(long id, String name, int stickers) {
        ArrayList<TLRPC.Document> docs = new ArrayList<>();
        for (int i = 0; i < stickers; i++) {
            TLRPC.TL_document d = new TLRPC.TL_document();
            d.id = id * 100 + i;
            docs.add(d);
        }
        server.addStickerSet(id, name, name + " title", docs);
    }

    /** The set comes from the server, fills both maps, is stored and announced; a second ask (any case) is answered from the cache. */
    @Test
    public void stickerSetLoadsOnceThenFromTheCache() throws Exception {
        addSet(501, "HappyCats", 3);
        DialogsLoader loader = DialogsLoader.getInstance(0);
        ArrayList<Object> got = new ArrayList<>();
        // The name is asked in mixed case, but the maps and the table are keyed by the lower-cased
        // name.
        loader.loadStickerSet("HappyCats", into(got));
        Network.flush(0);

        TLRPC.TL_messages_stickerSet set = (TLRPC.TL_messages_stickerSet) got.get(0);
        assertEquals(3, set.documents.size());
        assertSame(set, loader.stickerSetsById.get(501));
        assertSame(set, loader.stickerSetsByName.get("happycats"));
        assertEquals(1, loadedSets.size());
        assertEquals(501L, loadedSets.get(0)[0]);
        // The stickersets row stores the short name lower-cased.
        assertEquals("happycats", query("SELECT short_name FROM stickersets WHERE id = 501"));

        // An upper-case ask with no flush is answered from the cache with the same object, and no
        // second notification fires.
        loader.loadStickerSet("HAPPYCATS", into(got));
        assertSame(set, got.get(1));
        assertEquals(1, loadedSets.size());
    }

    /** An unknown set answers the callback with null and leaves caches, storage and observers alone. */
    @Test
    public void unknownStickerSetAnswersNull() throws Exception {
        ArrayList<Object> got = new ArrayList<>();
        DialogsLoader.getInstance(0).loadStickerSet("NoSuchSet", into(got));
        Network.flush(0);
        assertEquals(1, got.size());
        assertNull(got.get(0));
        assertNull(DialogsLoader.getInstance(0).stickerSetsByName.get("nosuchset"));
        assertTrue(loadedSets.isEmpty());
        assertNull(query("SELECT id FROM stickersets WHERE short_name = 'nosuchset'"));
    }

    /** The sticker set screen keeps the set's stickers and tells its listener whether it reloaded. */
    @Test
    public void stickerSetScreenGetsItsStickers() throws Exception {
        addSet(502, "Dogs", 2);
        ArrayList<Object[]> told = new ArrayList<>();
        // The listener receives the set and whether the load was a reload.
        app.anim.StickerSetHandler screen = new app.anim.StickerSetHandler(0, "Dogs", (set, reloaded) -> told.add(new Object[]{set, reloaded}));
        screen.load(false);
        Network.flush(0);
        assertEquals(2, screen.stickers.size());
        assertEquals(false, told.get(0)[1]);

        // load(true) reports reloaded=true with no flush and keeps the two stickers.
        screen.load(true);
        assertEquals(true, told.get(1)[1]);
        assertEquals(2, screen.stickers.size());

        // For an unknown name the listener gets a null set and stickers stays empty.
        app.anim.StickerSetHandler missing = new app.anim.StickerSetHandler(0, "Nope", (set, reloaded) -> told.add(new Object[]{set, reloaded}));
        missing.load(false);
        Network.flush(0);
        assertNull(told.get(2)[0]);
        assertTrue(missing.stickers.isEmpty());
    }

    /**
     * Writes size random bytes seeded by size, so a given size always gives the same contents, to
     * a file in the app cache dir.
     */
    private static File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** Runs the file queue and the network until the condition holds. */
    private static void pump(BooleanSupplier until) throws Exception {
        // Runs at most 60 rounds; each waits for the file queue to reach a latch and then flushes
        // the network, so work handed between the two keeps moving.
        for (int i = 0; i < 60 && !until.getAsBoolean(); i++) {
            CountDownLatch done = new CountDownLatch(1);
            Utilities.导引元素之力.postRunnable(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            Network.flush(0);
        }
        // Fails if the condition still does not hold after the last round.
        assertTrue(until.getAsBoolean());
    }

    /** 300 KB goes up in three parts (128 KB, 128 KB, the rest); the server holds the same bytes and the path keeps the file id. */
    @Test
    public void uploadSendsPartsAndReportsTheFile() throws Exception {
        // 300 KB is 307200 bytes, which splits into 131072 + 131072 + 45056, hence three parts.
        File f = file("up.bin", 300 * 1024);
        PageStore.getInstance(0).uploadFile(f.getPath(), false, 0, 1, true, false);
        pump(() -> !uploaded.isEmpty());

        assertEquals(f.getPath(), uploaded.get(0)[0]);
        TLRPC.TL_inputFile input = (TLRPC.TL_inputFile) uploaded.get(0)[1];
        assertEquals(3, input.parts);
        assertEquals("up.bin", input.name);
        // The parts put together on the server match the file byte for byte.
        assertArrayEquals(java.nio.file.Files.readAllBytes(f.toPath()), server.getFile(input.id));
        // The paths table maps the file path to the uploaded file's id.
        assertEquals(String.valueOf(input.id), query("SELECT document_id FROM paths WHERE path = '" + f.getPath() + "'"));
        assertTrue(failed.isEmpty());
    }

    /** A file still being written is not ended by a short read: its upload waits for the final size. */
    @Test
    public void growingFileWaitsForItsFinalSize() throws Exception {
        // The file starts at 1000 bytes while the upload is told 5000.
        File f = file("grow.bin", 1000);
        PageStore store = PageStore.getInstance(0);
        store.uploadFile(f.getPath(), false, 5000, 1, false, false);
        // Waits until the upload appears in localPages, or has already finished, before the file
        // grows.
        pump(() -> store.localPages.containsKey(f.getPath()) || !uploaded.isEmpty());
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            out.write(new byte[1000]);
        }
        // Reports a final size of 2000 for the path, which now holds 2000 bytes.
        new CacheUpdater(store, false, f.getPath(), 2000, 2000, 1f).run();
        // Up to 100 rounds of a 20 ms sleep plus 100 ms of main looper time give the background
        // upload work time to finish.
        for (int i = 0; i < 100 && uploaded.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The server's file has the final 2000 bytes.
        assertEquals(2000, server.getFile(((TLRPC.TL_inputFile) uploaded.get(0)[1]).id).length);
    }

    /** One upload at a time: a second file waits for the first, the same path twice is one upload; a missing file fails and frees its slot. */
    @Test
    public void uploadsQueueAndAMissingFileFails() throws Exception {
        PageStore store = PageStore.getInstance(0);
        // a is 200 KB and needs two parts, while b is 1 KB.
        File a = file("a.bin", 200 * 1024), b = file("b.bin", 1000);
        String missing = new File(a.getParent(), "missing.bin").getPath();
        // Asked together on the file queue, so the second ask for a always finds a's upload running.
        Utilities.导引元素之力.postRunnable(() -> {
            store.uploadFile(a.getPath(), false, 0, 1, false, false);
            store.uploadFile(a.getPath(), false, 0, 1, false, false);
            store.uploadFile(b.getPath(), false, 0, 1, false, false);
        });
        // Only two uploads finish, so the second ask for a adds none.
        pump(() -> uploaded.size() == 2);
        assertEquals(a.getPath(), uploaded.get(0)[0]);
        assertEquals(b.getPath(), uploaded.get(1)[0]);

        // The second argument, true, comes back at index 1 of the failure args.
        store.uploadFile(missing, true, 0, 1, false, true);
        pump(() -> !failed.isEmpty());
        assertEquals(missing, failed.get(0)[0]);
        assertEquals(true, failed.get(0)[1]);
        // Both counters return to zero, which shows the failed upload released its slot.
        pump(() -> store.flaggedCount == 0 && store.activeCount == 0);
        // globalPages keeps no entry for the missing path.
        assertFalse(store.globalPages.containsKey(missing));
        // Idling the main looper turns up no late upload notification.
        ShadowLooper.idleMainLooper();
        assertEquals(2, uploaded.size());
    }
}
