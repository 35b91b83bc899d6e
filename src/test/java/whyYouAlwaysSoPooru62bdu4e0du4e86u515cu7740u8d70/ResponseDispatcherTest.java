/*
 * Tests for ResponseDispatcher, a reply callback built from a case number, a target and a flag.
 * Case 2 with CallLogActivity clears call history batch by batch, on the server and in local
 * storage. Case 0 with AccountHolder applies updates and, only when the flag is set and an open
 * poll is present, moves pollCheckTime. Cases 3 and 8 post the error or the reply to a screen
 * through the main looper. Account 21 and its user ids are used only in this class.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.CallLogActivity;
import org.telegram.ui.ResponseActivity;
import org.telegram.ui.ResultActivity;

import server.MessagingServer;
import testing.Network;

/** Replies routed by case: updates applied, the call history cleared, results handed to screens. */
@RunWith(RobolectricTestRunner.class)
public class ResponseDispatcherTest {
    private static final int ACCOUNT = 21;
    private static final long SELF = 2101, PEER = 2102;
    private MessagingServer server;

    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me21", "2100");
        server.addUser(PEER, "Peer", "peer21", "2199");
        server.login(ACCOUNT, SELF);
    }

    /**
     * Posts a latch release behind any queued storage work and waits up to 10 seconds for it, so
     * earlier deletes have run before the row count is read from messages_v2.
     */
    private int storedCount(int mid) throws Exception {
        MessagesStorage storage = MessagesStorage.getInstance(ACCOUNT);
        CountDownLatch done = new CountDownLatch(1);
        storage.storageQueue.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        try (android.database.Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM messages_v2 WHERE mid = " + mid, null)) {
            c.moveToNext();
            return c.getInt(0);
        }
    }

    @Test
    public void clearingCallHistoryDeletesCallsBatchByBatchOnServerAndInStorage() throws Exception {
        // The oldest call goes only with the second batch, which the first reply's offset asks for.
        TLRPC.TL_message call = null;
        // Adds CALL_HISTORY_BATCH + 1 call messages, one more than a batch. The first one added is
        // the oldest.
        for (int i = MessagingServer.CALL_HISTORY_BATCH; i >= 0; i--) {
            TLRPC.TL_message added = server.addMessage(PEER, SELF, null);
            added.导引元素之力 = new TLRPC.TL_messageActionPhoneCall();
            // Keeps the first message added and ignores the rest.
            call = call == null ? added : call;
        }
        TLRPC.TL_message text = server.addMessage(PEER, PEER, "hi");
        for (TLRPC.TL_message m : new TLRPC.TL_message[]{call, text}) {
            // Puts local rows for the oldest call and the text message, filling the remaining
            // columns with zeros, so the test can check that storage deletion hits calls only.
            MessagesStorage.getInstance(ACCOUNT).database.db.execSQL("INSERT INTO messages_v2 VALUES(?, ?, 0, 0, 0, 0, 0, 0)", new Object[]{m.id, PEER});
        }
        CallLogActivity fragment = new CallLogActivity();
        fragment.currentAccount = ACCOUNT;
        TLRPC.TL_messages_deletePhoneCallHistory req = new TLRPC.TL_messages_deletePhoneCallHistory();
        req.revoke = true;
        // Case 2 with the call-log fragment and the flag set, sending a history delete with
        // revoke.
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(req, new ResponseDispatcher(2, fragment, true));
        // The first flush delivers the first batch's reply, and its handler sends the follow-up
        // request with the reply's offset.
        Network.flush(ACCOUNT);
        // The second flush delivers that follow-up reply, which removes the oldest call.
        Network.flush(ACCOUNT);

        // Only the text message is left on the server.
        assertEquals(1, server.getMessages(PEER).size());
        assertEquals(0, storedCount(call.id));
        assertEquals(1, storedCount(text.id));
        // A positive pts shows the replies' update counters were applied to the account.
        assertTrue(AccountHolder.getInstance(ACCOUNT).getPts() > 0);
    }

    @Test
    public void openPollBringsTheNextCheckForwardOnlyWhenAskedAndErrorsApplyNothing() {
        AccountHolder holder = AccountHolder.getInstance(ACCOUNT);
        TLRPC.TL_updates updates = new TLRPC.TL_updates();
        TLRPC.TL_updateMessagePoll pollUpdate = new TLRPC.TL_updateMessagePoll();
        pollUpdate.poll = new TLRPC.Poll();
        updates.updates.add(pollUpdate);
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = 2150;
        updates.users.add(user);

        holder.pollCheckTime = 0;
        // When an error is given, nothing is applied even with the flag set: the user stays
        // unknown and the time stays 0.
        new ResponseDispatcher(0, holder, true).run(updates, new TLRPC.TL_error());
        assertEquals(0, holder.pollCheckTime);
        assertNull(holder.getUser(2150));

        // Without an error the user is applied, but with the flag false pollCheckTime is left at
        // 0.
        new ResponseDispatcher(0, holder, false).run(updates, null);
        assertEquals(0, holder.pollCheckTime);
        assertEquals(user, holder.getUser(2150));

        // A closed poll never moves the check time, even with the flag set.
        pollUpdate.poll.closed = true;
        new ResponseDispatcher(0, holder, true).run(updates, null);
        assertEquals(0, holder.pollCheckTime);

        pollUpdate.poll.closed = false;
        long before = System.currentTimeMillis();
        new ResponseDispatcher(0, holder, true).run(updates, null);
        // For an open poll with the flag set, pollCheckTime lands between before minus 4000 and
        // before minus 3000 ms. For example, with before at 10000 it falls between 6000 and 7000.
        assertTrue(holder.pollCheckTime <= before - 4000 + 1000 && holder.pollCheckTime >= before - 4000);
    }

    @Test
    public void screensGetTheirReplyOrErrorOnTheUiThreadAndAnEmptyReplyIsDropped() {
        ResultActivity result = new ResultActivity();
        TLRPC.TL_error error = new TLRPC.TL_error();
        // The error text is kept in the field read back as errorText below.
        error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = "FLOOD_WAIT";
        // Case 3 hands the error to ResultActivity.
        new ResponseDispatcher(3, result, false).run(null, error);
        ResponseActivity empty = new ResponseActivity();
        // Case 8 with neither reply nor error posts nothing, so loading stays true.
        new ResponseDispatcher(8, empty, false).run(null, null);
        ResponseActivity filled = new ResponseActivity();
        TLRPC.TL_boolTrue ok = new TLRPC.TL_boolTrue();
        new ResponseDispatcher(8, filled, true).run(ok, null);
        // The posted handlers run only when the main looper idles, so every assert below must come
        // after this call.
        ShadowLooper.idleMainLooper();

        assertFalse(result.loading);
        assertEquals("FLOOD_WAIT", result.errorText);
        assertTrue(empty.loading);
        assertEquals(ok, filled.reply);
        assertTrue(filled.replyFlag);
    }
}
