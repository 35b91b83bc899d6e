/*
 * Uses ControlPanel as the callback of real ConnectionsManager requests on account 0, against a
 * server reset inside each test. One test sends channels.joinChannel three times (a first join, a
 * repeat, an unknown channel) and checks the screen flags, the viewer's error, server membership,
 * the cached chat and the stored dialogs row. The other test sends contacts.resolveUsername for a
 * known name and an unknown one, and records which NorthKingdom callback fires. The settle helper
 * makes this order-dependent flow checkable by waiting for a later marker request and then
 * draining the main looper.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2;
import org.telegram.ui.u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2;

import org.telegram.ui.x4;

import secretroles.NorthKingdom;
import secretroles.RedCity;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Joining a channel (kind 4): the reply is applied, the screen learns it, the dialog is stored; failures reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest {

    /** Requests are answered in order: once a marker is answered, all sent before it were too. */
    private static void settle() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        // TL_account_getPassword serves only as a marker here; its reply and error are ignored,
        // and only the countdown matters.
        ConnectionsManager.getInstance(0).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> answered.countDown());
        // Fails the test instead of hanging if the marker gets no answer within ten seconds.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // Callbacks may post UI work to the main looper, and idling it runs those posts before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends one join for the given chat id and returns the new screen that ControlPanel updates.
     * The peer uses the negated id, matching the did = -6402 key that the dialogs query below
     * expects for the channel.
     */
    private static u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 join(long chatId, TLRPC.Chat chat,
            u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer) throws Exception {
        u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 screen = new u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2();
        TLRPC.TL_channels_joinChannel req = new TLRPC.TL_channels_joinChannel();
        req.channel = AccountHolder.getInstance(0).getInputPeer(-chatId);
        ConnectionsManager.getInstance(0).sendRequest(req, new ControlPanel(viewer, screen, 0, req, chat));
        // Two rounds, so work queued while the first round's callbacks ran is also drained before
        // the screen is returned.
        settle();
        settle();
        return screen;
    }

    @Test
    public void joinAppliesTheReplyAndStoresTheDialog() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(6401, "Me", "me6401", "6401");
        TLRPC.TL_channel channel = server.addChannel(6402, "News", "news6402");
        server.addMessage(-6402, 6401, "hello");
        // Logs in after the channel and its message exist, as account 0, which every request in
        // this class uses.
        server.login(0, 6401);
        u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer = new u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2();

        u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 screen = join(6402, channel, viewer);
        // Gives the main looper one more second, so delayed posts after the join also run before
        // the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(screen.joined);
        assertTrue(server.isMember(6402, 6401));
        assertNotNull(AccountHolder.getInstance(0).getChat(6402));
        MessagesStorage storage = MessagesStorage.getInstance(0);
        CountDownLatch stored = new CountDownLatch(1);
        // A runnable posted behind the dialog write; once it has counted down, the write queued
        // before it on the same queue has run.
        storage.storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        // Reads the raw database and expects exactly one dialogs row under the channel's negative
        // id.
        try (Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM dialogs WHERE did = -6402", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }

        // Joining again: the server says so, and the screen still counts as joined.
        u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 again = join(6402, channel, viewer);
        assertTrue(again.joined);
        assertEquals("USER_ALREADY_PARTICIPANT", viewer.shownError);

        // A channel the server does not know: not joined, the error is shown.
        TLRPC.TL_channel unknown = new TLRPC.TL_channel();
        unknown.id = 6499;
        // Id 6499 is never added to the server, so the reply is the CHANNEL_INVALID error, which
        // lands on the screen's lastError rather than only on the viewer.
        u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 failed = join(6499, unknown, viewer);
        assertFalse(failed.joined);
        assertEquals("CHANNEL_INVALID", failed.lastError);
    }

    @Test
    public void linkKindResolvesTheUsernameOrSaysNotFound() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(6411, "Me", "me6411", "6411");
        server.addUser(6412, "Ann", "ann6412", "6412");
        server.login(0, 6411);
        ArrayList<String> seen = new ArrayList<>();
        // Records each callback as text, so both the order and the target of the two outcomes can
        // be compared at the end.
        NorthKingdom opener = new NorthKingdom() {
            public void open(RedCity link) { seen.add("open " + link.dialogId); }
            public void notFound(RedCity link) { seen.add("none " + link.username); }
        };
        for (String name : new String[]{"ann6412", "nobody6419"}) {
            RedCity link = new RedCity(name);
            TLRPC.TL_contacts_resolveUsername req = new TLRPC.TL_contacts_resolveUsername();
            req.username = name;
            // The trailing 6 selects the username-link kind of ControlPanel. The same link object
            // is passed twice, once as the second argument and once as the fifth.
            ConnectionsManager.getInstance(0).sendRequest(req, new ControlPanel(new x4(), link, 0, opener, link, 6));
            // One settle per name, so the first name's callback is recorded before the second
            // request is sent.
            settle();
        }
        // The known name opens dialog 6412, the user's positive id; the unknown one reports
        // notFound with its username.
        assertEquals(Arrays.asList("open 6412", "none nobody6419"), seen);
        // Resolving also caches the found user in the account's AccountHolder.
        assertNotNull(AccountHolder.getInstance(0).getUser(6412));
    }
}
