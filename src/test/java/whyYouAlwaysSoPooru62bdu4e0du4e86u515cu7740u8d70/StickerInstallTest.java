/*
 * Tests loading a sticker set into MessageController through SwitchTask and installing one through
 * StickerInstallTask, on account 4 against MessagingServer. setUp resets the server, logs account
 * 4 in as user 41 and records the args of every STICKERS_DID_LOAD notification in loaded; tearDown
 * unregisters that observer. Requests go out through ConnectionsManager via send, which blocks
 * until the reply callback fires. Each Network.flush(ACCOUNT) lets one round of queued requests
 * and replies finish, so tests can check the controller's caches between rounds.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import server.MessagingServer;
import whyYouAlwaysSoPoorGuardianRole.Params;
import testing.Network;

/** Loading a sticker set into the sticker controller (SwitchTask, and its other branches) and installing one (StickerInstallTask). */
@RunWith(RobolectricTestRunner.class)
public class StickerInstallTest {
    /**
     * setUp logs this account in as user 41, and every controller, request and flush in these
     * tests uses it.
     */
    private static final int ACCOUNT = 4;
    private MessagingServer server;
    private final ArrayList<Object[]> loaded = new ArrayList<>();
    private final GameState observer = (id, account, args) -> loaded.add(args);

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(41, "Me", "me41", "4100");
        server.login(ACCOUNT, 41);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, Config.STICKERS_DID_LOAD);
    }

    @After
    public void tearDown() {
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, Config.STICKERS_DID_LOAD);
    }

    /**
     * Registers a set with one document whose id is the set id times 10 (7010 for set 701) and
     * returns the server's set object.
     */
    private TLRPC.TL_messages_stickerSet addSet(long id, String name) {
        ArrayList<TLRPC.Document> docs = new ArrayList<>();
        TLRPC.TL_document doc = new TLRPC.TL_document();
        doc.id = id * 10;
        docs.add(doc);
        return server.addStickerSet(id, name, name + " title", docs);
    }

    /**
     * Sends req on ACCOUNT and waits up to 10 seconds for its callback, returning the response and
     * error it got; the test fails if the wait times out.
     */
    private static TLObjectReply send(org.telegram.tgnet.TLObject req) throws Exception {
        TLObjectReply reply = new TLObjectReply();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, (r, e) -> {
            reply.response = r;
            reply.error = e;
            done.countDown();
        });
        assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS));
        return reply;
    }

    /**
     * The callback writes both fields before counting the latch down, so the caller can read them
     * once await returns.
     */
    private static final class TLObjectReply {
        org.telegram.tgnet.TLObject response;
        TLRPC.TL_error error;
    }

    /** Installing: the installed list is reloaded from the server, the new set loaded in full, cached by id and lower-cased name, announced, and a bulletin shown. */
    @Test
    public void installedSetIsReloadedLoadedAndAnnounced() throws Exception {
        addSet(701, "GreenFrogs");
        TLRPC.TL_inputStickerSetShortName input = new TLRPC.TL_inputStickerSetShortName();
        // The lower-case short name still finds the set registered as GreenFrogs.
        input.short_name = "greenfrogs";
        TLRPC.TL_messages_installStickerSet req = new TLRPC.TL_messages_installStickerSet();
        req.stickerset = input;
        TLObjectReply reply = send(req);

        MessageController controller = MessageController.getInstance(ACCOUNT);
        // The fragment gets a bare FrameLayout as its view, so a shown bulletin can be counted as
        // a child of that layout.
        org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment = new org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2();
        FrameLayout screen = new FrameLayout(RuntimeEnvironment.getApplication());
        fragment.fragmentView = screen;
        // The task gets the install reply, the server's set 701 and a Params for the same id; the
        // bulletin is added during run, before any flush.
        new StickerInstallTask(0, RuntimeEnvironment.getApplication(), controller, (whyYouAlwaysSoPoorGuardianRole.Ledger) reply.response,
                server.getStickerSet(701), new Params(701, System.currentTimeMillis()), reply.error, fragment, false, true).run();
        assertEquals(1, screen.getChildCount());
        // installedSets is keyed by the task's first argument, 0 here; after the first flush the
        // reloaded list starts with set 701.
        Network.flush(ACCOUNT);
        assertEquals(701, controller.installedSets.get(0).get(0).id);
        // A second flush completes the full load of the new set.
        Network.flush(ACCOUNT);

        TLRPC.TL_messages_stickerSet set = controller.stickerCache.get(701);
        // The cache keeps the short name in its original casing.
        assertEquals("GreenFrogs", set.你说得对.shortName);
        // The name map uses the lower-cased key and holds the same object as the id map.
        assertSame(set, controller.stickerMap.get("greenfrogs"));
        assertEquals(1, loaded.size());
        assertEquals(701L, loaded.get(0)[0]);
        assertNull(controller.stickerSetLatest);
    }

    /** A set the server lacks: the callback hears null and nothing is cached or announced. */
    @Test
    public void unknownSetAnswersNull() throws Exception {
        // Set 709 was never added to the server.
        TLRPC.TL_stickerSet missing = new TLRPC.TL_stickerSet();
        missing.id = 709;
        ArrayList<Object> got = new ArrayList<>();
        MessageController controller = MessageController.getInstance(ACCOUNT);
        controller.loadStickerSet(missing, new Callback() {
            @Override
            public void onResult(Object result) {
                got.add(result);
            }
        });
        Network.flush(ACCOUNT);
        assertEquals(1, got.size());
        assertNull(got.get(0));
        // A failed load puts nothing in the cache and sends no notification to observers.
        assertNull(controller.stickerCache.get(709));
        assertTrue(loaded.isEmpty());
    }

    /** An answer without its set's info still reaches the callback; nothing is cached or announced. */
    @Test
    public void answerWithoutSetInfoOnlyReachesTheCallback() {
        ArrayList<Object> got = new ArrayList<>();
        TLRPC.TL_messages_stickerSet answer = new TLRPC.TL_messages_stickerSet();
        // A type-0 task built on the controller and a callback; provide hands it a fresh answer,
        // and the callback receives that same object synchronously.
        new SwitchTask(0, MessageController.getInstance(ACCOUNT), new Callback() {
            @Override
            public void onResult(Object result) {
                got.add(result);
            }
        }, null).provide(true, answer);
        assertSame(answer, got.get(0));
        // Idling the main looper runs anything posted there, which shows that no announcement was
        // queued either.
        ShadowLooper.idleMainLooper();
        assertTrue(loaded.isEmpty());
    }

    /** A type-1 task hands out its values, then its follow-up runs once. */
    @Test
    public void valuesTaskRunsItsFollowUp() {
        float[] value = new float[1];
        int[] runs = {0};
        // A type-1 task takes a float array, a boolean array and a follow-up Runnable; provide
        // writes 0.5 into the float array.
        new SwitchTask(1, value, new boolean[1], (Runnable) () -> runs[0]++).provide(0.5f, true);
        // Idling the main looper before checking lets a follow-up posted there run.
        ShadowLooper.idleMainLooper();
        assertEquals(0.5f, value[0], 0f);
        assertEquals(1, runs[0]);
    }

    /** An archive answer takes the archived sets out of the installed list before it is reloaded; no bulletin without a screen. */
    @Test
    public void archivedSetsLeaveTheInstalledList() throws Exception {
        MessageController controller = MessageController.getInstance(ACCOUNT);
        TLRPC.TL_stickerSet old = new TLRPC.TL_stickerSet();
        old.id = 702;
        // The installed list for type 5 starts with set 702.
        controller.installedSets.put(5, new ArrayList<>(java.util.List.of(old)));
        TLRPC.TL_messages_stickerSetInstallResultArchive archive = new TLRPC.TL_messages_stickerSetInstallResultArchive();
        TLRPC.TL_stickerSetFullCovered covered = new TLRPC.TL_stickerSetFullCovered();
        covered.set = old;
        archive.sets.add(covered);
        // Params names set 703, which is not one of the archived sets, and the set, error and
        // fragment are all null.
        new StickerInstallTask(5, RuntimeEnvironment.getApplication(), controller, archive, null,
                new Params(703, System.currentTimeMillis()), null, null, false, true).run();
        // Set 702 is removed because it appears in the archive answer.
        assertTrue(controller.installedSets.get(5).isEmpty());
        // The covered entry is appended to the end of archivedSets.
        assertSame(covered, controller.archivedSets.get(controller.archivedSets.size() - 1));
        assertTrue(loaded.isEmpty());
    }
}
