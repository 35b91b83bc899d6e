/*
 * Tests ClientSettings against an in-process MessagingServer that is reached through
 * ConnectionsManager requests, using send() to wait for each response. The cases cover the profile
 * photo: uploading a picked photo and setting it, keeping local sizes when nothing is picked, and
 * writing a picked file from its preview before upload. They also cover event retry bookkeeping
 * against a fixed clock and delayed tasks on an ExecutorHolder. Observers are registered on
 * GameHelper for the duration of a call and removed afterwards.
 */
package app.events.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.UrlHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.animation.HeaderAnimator;
import app.backend.settings.BattleSetup;
import app.game.ui.FallbackBitmapDrawable;
import app.photo.FileLocation;
import app.platform.Session;
import app.schedule.ExecutorHolder;
import app.store.Database;
import app.transport.Transport;
import server.MessagingServer;
import types.Priority;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** The merged callbacks: profile photo request, event retry bookkeeping, delayed tasks. */
@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {

    @Test
    public void uploadedPhotoBecomesProfilePhoto() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(6471, "Pic", "pic6471", "6471");
        server.login(0, 6471);
        TLRPC.TL_upload_saveFilePart part = new TLRPC.TL_upload_saveFilePart();
        part.file_id = 647101;
        part.bytes = new byte[]{1, 2, 3, 4};
        // Uploads a 4-byte part as file 647101 so that the input file below refers to real data.
        send(part);
        TLRPC.TL_inputFile file = new TLRPC.TL_inputFile();
        file.id = 647101;
        file.parts = 1;

        ArrayList<Object> changed = new ArrayList<>();
        GameState observer = (id, account, args) -> changed.add(args[0]);
        GameHelper.getInstance(0).addObserver(observer, GameHelper.EVENT_DIALOG_UPDATED);
        UrlHolder screen = new UrlHolder(org.robolectric.RuntimeEnvironment.getApplication());
        FileLocation[] small = new FileLocation[1], big = new FileLocation[1];
        new ClientSettings(screen, small, big, 6471L, 0)
                .sendUploadRequest(file, null, 0, null, new BattleSetup(), new BattleSetup(), false, null);
        // A further request is awaited and the looper idled before reading results from the upload
        // call.
        send(new TLRPC.TL_account_getPassword());
        ShadowLooper.idleMainLooper();
        GameHelper.getInstance(0).removeObserver(observer, GameHelper.EVENT_DIALOG_UPDATED);

        TLRPC.TL_inputDocumentFileLocation location = (TLRPC.TL_inputDocumentFileLocation) big[0];
        assertEquals("x", location.thumb_size);
        // Both slots receive the same location object, with thumb size "x".
        assertSame(location, small[0]);
        assertEquals(Collections.singletonList(6471L), changed);
        TLRPC.TL_upload_getFile get = new TLRPC.TL_upload_getFile();
        get.location = location;
        get.limit = 1024;
        // Fetching from that location returns the 4 uploaded bytes, which ties it to file 647101.
        assertEquals(4, ((TLRPC.TL_upload_file) send(get)).bytes.length);
    }

    /** Nothing picked: no request, the slots take the local sizes (small first, big second). */
    @Test
    public void nothingPickedKeepsLocalSizes() {
        BattleSetup big = new BattleSetup(), small = new BattleSetup();
        big.location = new TLRPC.TL_inputDocumentFileLocation();
        small.location = new TLRPC.TL_inputDocumentFileLocation();
        FileLocation[] a = new FileLocation[1], b = new FileLocation[1];
        // Local sizes are passed big first, then small; the first slot takes small and the second
        // takes big.
        new ClientSettings(new UrlHolder(org.robolectric.RuntimeEnvironment.getApplication()), a, b, 1L, 0).sendUploadRequest(null, null, 0, null, big, small, false, null);
        assertSame(small.location, a[0]);
        assertSame(big.location, b[0]);
    }

    /** A picked photo not yet on disk is written from its preview, then goes up in parts. */
    @Test
    public void pickedPhotoIsSavedFromPreviewAndUploaded() throws Exception {
        MessagingServer.reset().login(0, MessagingServer.getInstance().addUser(6472, "Up", "up6472", "6472").id);
        ArrayList<Object[]> uploaded = new ArrayList<>();
        GameState observer = (id, account, args) -> uploaded.add(args);
        GameHelper.getInstance(0).addObserver(observer, GameHelper.fileUploaded);
        File dir = Files.createTempDirectory("pick").toFile();
        FallbackBitmapDrawable preview = new FallbackBitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), new int[0]);
        new ClientSettings(dir.getPath(), "p.jpg", 1000L, preview, 0).uploadPhoto(() -> new Session(0));
        // Up to 40 rounds, each draining the 导引元素之力 queue, doing a server round trip and idling
        // the main looper, until a fileUploaded event is seen.
        for (int i = 0; i < 40 && uploaded.isEmpty(); i++) {
            CountDownLatch queue = new CountDownLatch(1);
            Utilities.导引元素之力.postRunnable(queue::countDown);
            assertTrue(queue.await(10, TimeUnit.SECONDS));
            send(new TLRPC.TL_account_getPassword());
            ShadowLooper.idleMainLooper();
        }
        GameHelper.getInstance(0).removeObserver(observer, GameHelper.fileUploaded);
        File file = new File(dir, "p.jpg");
        // The written file carries the 1000 ms timestamp passed to the constructor.
        assertEquals(1000L, file.lastModified());
        assertEquals("p.jpg", ((TLRPC.TL_inputFile) uploaded.get(0)[1]).name);
    }

    @Test
    public void attemptsCountAndGiveUpAtSixteen() {
        SQLiteDatabase db = MessagesStorage.getInstance(0).database.db;
        // 647100 already has 15 attempts, so one more reaches 16 and it is dropped; 647102 goes
        // from 3 to 4.
        db.execSQL("INSERT OR REPLACE INTO events(_id, transport_name, timestamp_ms, num_attempts) VALUES (647100, 's4t', 1, 15), (647102, 's4t', 1, 3)");
        Database store = new Database(db);
        Transport transport = new Transport("s4t", Priority.HIGHEST);
        Sink sink = new Sink(store, () -> 5000L);

        new ClientSettings(sink, Arrays.asList(647100L, 647102L), 30000L, transport, 0).updateAttempts();
        assertEquals(Long.valueOf(1), store.droppedCounts.get("s4t"));
        // Next request time is the clock value 5000 plus the 30000 delay.
        assertEquals(35000L, nextRequest(db));

        // No ids: nothing counted again, the next-run time is still written.
        new ClientSettings(sink, Collections.emptyList(), 1000L, transport, 0).updateAttempts();
        assertEquals(Long.valueOf(1), store.droppedCounts.get("s4t"));
        // With no ids, 5000 + 1000 = 6000 is still written.
        assertEquals(6000L, nextRequest(db));
    }

    @Test
    public void delayedTasksCompleteOnTheBackgroundExecutor() throws Exception {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ExecutorHolder holder = new ExecutorHolder(timer, Executors.newSingleThreadExecutor());
        HeaderAnimator value = new HeaderAnimator(), failed = new HeaderAnimator();
        new ClientSettings(holder, (java.util.concurrent.Callable<Object>) () -> "done", 10L, TimeUnit.MILLISECONDS, 1).scheduleTask(value);
        // A throwing Runnable completes the future exceptionally, with the exception as its cause.
        new ClientSettings(holder, (Runnable) () -> { throw new IllegalStateException("x"); }, 10L, TimeUnit.MILLISECONDS, 0).scheduleTask(failed);
        assertEquals("done", value.get(10, TimeUnit.SECONDS));
        try {
            failed.get(10, TimeUnit.SECONDS);
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        timer.shutdown();
    }

    private static long nextRequest(SQLiteDatabase db) {
        // Reads the row keyed by "s4t" and priority "2".
        try (Cursor c = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? AND priority = ?", new String[]{"s4t", "2"})) {
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    private static Object send(org.telegram.tgnet.TLObject req) throws Exception {
        Object[] got = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        // Blocks up to 10 s for the response and fails if it is null.
        ConnectionsManager.getInstance(0).sendRequest(req, (r, e) -> {
            got[0] = r;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(got[0]);
        return got[0];
    }
}
