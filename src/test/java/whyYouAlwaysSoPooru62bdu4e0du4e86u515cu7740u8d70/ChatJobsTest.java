/*
 * Robolectric tests of account 0's chat jobs, each run as a task or a request callback against a
 * reset MessagingServer and the MessagesStorage database. setUp seeds three users, logs SELF in
 * and empties messages_v2 and dialogs. Tests register the shared observer on GameHelper ids
 * through observe, which records each id so tearDown removes the observer again; the observer
 * appends each posted args array to events. Rows are read with rows, which first flushes the
 * storage queue and the main looper. Server state is checked after Network.flush(0) delivers
 * queued requests.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.WearReplyReceiver;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import companions.Companion;
import model.ChatEvent;
import model.ChatPeer;
import model.UserPeer;
import peers.PeerId;
import server.MessagingServer;
import testing.Network;

/** Chat jobs: deleting history, deferred sends, the chat list, loading, admin rights, notification replies, chat events. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * SELF is the logged-in user, PEER and OTHER are users, and CHAT is a group; chat dialogs
     * appear under negated ids, as -CHAT below.
     */
    private static final long SELF = 1, PEER = 31, OTHER = 32, CHAT = 60;
    private MessagingServer server;
    private AccountHolder holder;
    private final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Only the args array is kept, so tests index into it, for example events.get(0)[1] for a
     * loaded list.
     */
    private final GameState observer = (id, account, args) -> events.add(args);
    /**
     * Each id passed to observe is kept here so tearDown can remove the observer from it.
     */
    private final ArrayList<Integer> observed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me", "100");
        server.addUser(PEER, "Peer", "peer", "200");
        server.addUser(OTHER, "Other", "other", "300");
        server.login(0, SELF);
        holder = AccountHolder.getInstance(0);
        // Each test starts with no message or dialog rows, so the row strings below compare
        // exactly.
        sql("DELETE FROM messages_v2");
        sql("DELETE FROM dialogs");
    }

    @After
    public void tearDown() {
        for (int id : observed) {
            GameHelper.getInstance(0).removeObserver(observer, id);
        }
    }

    private void observe(int id) {
        observed.add(id);
        GameHelper.getInstance(0).addObserver(observer, id);
    }

    private static void sql(String s) {
        MessagesStorage.getInstance(0).database.db.execSQL(s);
    }

    /** Waits for the storage queue, then runs what it posted to the UI thread. */
    private static void flushStorage() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        MessagesStorage.getInstance(0).storageQueue.postRunnable(done::countDown);
        // Fails the test if the storage queue does not reach the marker within ten seconds; the
        // looper idle afterwards runs what the queue posted to the UI thread.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Joins columns with ':' and rows with a space, so rows 1/read 1 and 2/read 1 give "1:1 2:1",
     * and no rows give "".
     */
    private static String rows(String query) throws Exception {
        flushStorage();
        StringBuilder out = new StringBuilder();
        try (Cursor c = MessagesStorage.getInstance(0).database.db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    out.append(i == 0 ? "" : ":").append(c.getString(i));
                }
                out.append(' ');
            }
        }
        return out.toString().trim();
    }

    private static void message(int mid, long uid, int out) {
        // Inserts a message row with the given mid, dialog uid and out flag; read_state starts at
        // 0, and send_state, date, ttl and media are 0.
        sql("INSERT INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(" + mid + ", " + uid + ", 0, 0, 0, " + out + ", 0, 0)");
    }

    @Test
    public void deletedHistoryLeavesStorageAndTheScreenIsTold() throws Exception {
        message(1, PEER, 0);
        message(2, PEER, 1);
        message(3, OTHER, 0);
        int[] done = {0};
        TLRPC.TL_messages_affectedHistory affected = new TLRPC.TL_messages_affectedHistory();
        // The new pts lies 5 past the holder's current one; after the callback the holder must
        // have taken it.
        affected.你说得对 = holder.getPts() + 5;
        affected.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = 2;
        // Deletes PEER's history: rows 1 and 2 go, OTHER's row 3 stays, and the completion runs
        // once.
        new HistoryUpdateCallback(holder, PEER, affected.你说得对, 2, 0, () -> done[0]++).run(affected, null);

        assertEquals(affected.你说得对, holder.getPts());
        assertEquals("3", rows("SELECT mid FROM messages_v2"));
        assertEquals(1, done[0]);

        // A refused delete keeps the rows, and the screen is still not left waiting.
        message(4, OTHER, 0);
        TLRPC.TL_error error = new TLRPC.TL_error();
        // A null response with an error deletes nothing, yet the completion still runs once the
        // main looper idles, bringing the count to 2.
        new HistoryUpdateCallback(holder, OTHER, 0, 0, 0, () -> done[0]++).run(null, error);
        ShadowLooper.idleMainLooper();
        assertEquals("3 4", rows("SELECT mid FROM messages_v2 ORDER BY mid"));
        assertEquals(2, done[0]);
    }

    @Test
    public void deferredSendGoesToTheNamedChatOrTheAnsweredOne() throws Exception {
        observe(GameHelper.messagesSent);
        // The first task names its chat through Companion(PEER); the second passes no chat and a
        // DialogHelper over a message from OTHER, so its text goes to the chat it answers.
        new MessageSendTask(new Payload(0), new CallData(new Companion(PEER), null, "hello", null, true, null, false), 0).run();
        TLRPC.TL_message answered = SendMessageTest.local(7, OTHER, "question", 0);
        new MessageSendTask(new Payload(0), new CallData(null, new DialogHelper(answered), "answer", new SendOptions(), true, null, false), 1).run();
        Network.flush(0);

        assertEquals("hello", server.getMessages(PEER).get(0).message);
        assertEquals("answer", server.getMessages(OTHER).get(0).message);
        // Each delivered send posts one messagesSent event, two in all.
        assertEquals(2, events.size());
    }

    /**
     * Registers the entry in peerHelper and the dialogs list, and inserts a dialogs row with flags
     * 0; each key maps to "e" plus the key.
     */
    private DialogEntry dialog(long did, Integer... keys) {
        DialogEntry entry = new DialogEntry(did);
        for (Integer key : keys) {
            entry.entries.put(key, "e" + key);
        }
        holder.peerHelper.put(did, entry);
        holder.dialogs.add(entry);
        sql("INSERT INTO dialogs(did, flags) VALUES(" + did + ", 0)");
        return entry;
    }

    /** Mode 0 only notes the place; removing the last entry drops the dialog everywhere, an earlier one rewrites its row. */
    @Test
    public void chatListEntriesAreRemovedAndTheLastTakesTheDialog() throws Exception {
        observe(GameHelper.dialogsNeedReload);
        DialogEntry entry = dialog(PEER, 1, 2);
        entry.flags = 5;
        // Mode 0 only records PEER as holder.lastDialogId and leaves both entries in place.
        new DialogRemoveTask(holder, PEER, 1, 0).run();
        assertEquals(PEER, holder.lastDialogId);
        assertEquals(2, entry.entries.size());

        // Removing key 1 of two rewrites the dialog's row with the entry's flags, so 0 becomes 5,
        // and posts no reload event.
        new DialogRemoveTask(holder, PEER, 1, 1).run();
        assertEquals("31:5", rows("SELECT did, flags FROM dialogs"));
        assertTrue(events.isEmpty());

        // An unknown key, and a key on another dialog, change nothing, so one entry remains.
        new DialogRemoveTask(holder, PEER, 9, 1).run();
        new DialogRemoveTask(holder, OTHER, 2, 1).run();
        assertEquals(1, entry.entries.size());

        // Removing the last key deletes the row, the list entry and the map entry, and posts one
        // dialogsNeedReload event whose first arg is false.
        new DialogRemoveTask(holder, PEER, 2, 1).run();
        assertEquals("", rows("SELECT did FROM dialogs"));
        assertFalse(holder.dialogs.contains(entry));
        assertNull(holder.peerHelper.findDialog(PEER, null));
        assertEquals(1, events.size());
        assertEquals(false, events.get(0)[0]);
    }

    /**
     * Sends a getHistory request of up to 20 messages whose callback shares the group's counter
     * and completion.
     */
    private void history(long dialog, int[] counter, Runnable done) {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = holder.getInputPeer(dialog);
        req.limit = 20;
        ConnectionsManager.getInstance(0).sendRequest(req, new MessageFetchCallback(DialogsLoader.getInstance(0), dialog, SELF, new PeerId(dialog, 0), true, counter, done));
    }

    /** Requests of a group share a counter: the last answer, failed or not, runs the completion once. */
    @Test
    public void loadedMessagesAreKeptAndTheGroupCompletesOnce() throws Exception {
        server.addMessage(PEER, PEER, "one");
        server.addMessage(PEER, SELF, "two");
        observe(GameHelper.listMessagesLoaded);
        // The counter starts at 3 for three requests; the one for unknown dialog 999 fails, and
        // after two answers the completion has not run.
        int[] counter = {3}, done = {0};
        history(PEER, counter, () -> done[0]++);
        history(999, counter, () -> done[0]++);
        Network.flush(0);
        assertEquals(0, done[0]);
        history(PEER, counter, () -> done[0]++);
        Network.flush(0);

        // The third answer brings the counter to 0 and the completion runs once; only the two
        // successful loads post events.
        assertEquals(1, done[0]);
        assertEquals(0, counter[0]);
        assertEquals(2, events.size());
        // args[1] holds the loaded messages and args[2] is true for this group load.
        ArrayList<?> loaded = (ArrayList<?>) events.get(0)[1];
        assertEquals(2, loaded.size());
        for (Object m : loaded) {
            assertEquals(PEER, ((TLRPC.Message) m).dialogId);
        }
        assertEquals(true, events.get(0)[2]);
        assertNotNull(holder.getUser(PEER));
        assertEquals("2", rows("SELECT COUNT(*) FROM messages_v2 WHERE uid = " + PEER));
    }

    /** Mode 1 merges the answer into the earlier batch: both are filled in, sorted newest first and passed on; an earlier error passes nothing. */
    @Test
    public void answerMergesIntoTheEarlierBatch() throws Exception {
        // Date 500 makes the server's message newer than the earlier batch's date 100.
        server.addMessage(PEER, PEER, "new").date = 500;
        observe(GameHelper.listMessagesLoaded);
        TLRPC.TL_messages_messages earlier = new TLRPC.TL_messages_messages();
        TLRPC.TL_message old = SendMessageTest.local(1, 0, "old", 100);
        earlier.messages.add(old);
        for (TLRPC.TL_error error : new TLRPC.TL_error[]{new TLRPC.TL_error(), null}) {
            TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
            req.peer = holder.getInputPeer(PEER);
            ConnectionsManager.getInstance(0).sendRequest(req, new MessageFetchCallback(DialogsLoader.getInstance(0), error, earlier, PEER, SELF, new PeerId(PEER, 0), false));
            Network.flush(0);
        }
        // The pass with an earlier error posted nothing; only the error-free pass posted the
        // merged list.
        assertEquals(1, events.size());
        ArrayList<?> merged = (ArrayList<?>) events.get(0)[1];
        assertEquals(2, merged.size());
        assertEquals("new", ((TLRPC.Message) merged.get(0)).message);
        // The earlier message keeps its identity, is sorted after the newer one and gains the
        // dialog id and SELF as sender.
        assertSame(old, merged.get(1));
        assertEquals(PEER, old.dialogId);
        assertEquals(SELF, old.from_id.user_id);

        TLRPC.TL_messages_getHistory failing = new TLRPC.TL_messages_getHistory();
        failing.peer = holder.getInputPeer(999);
        // Even though this request fails, an error-free earlier batch still posts a second event.
        ConnectionsManager.getInstance(0).sendRequest(failing, new MessageFetchCallback(DialogsLoader.getInstance(0), null, earlier, PEER, SELF, new PeerId(PEER, 0), false));
        Network.flush(0);
        assertEquals(2, events.size());
    }

    /**
     * Sends editChatAdmin with a RequestCallback and delivers it, so the answer is handled before
     * this returns.
     */
    private void editAdmin(long chat, Runnable done, ErrorCallback onError) throws Exception {
        TLRPC.TL_messages_editChatAdmin req = new TLRPC.TL_messages_editChatAdmin();
        req.chat_id = chat;
        ConnectionsManager.getInstance(0).sendRequest(req, new RequestCallback(holder, chat, done, null, req, onError));
        Network.flush(0);
    }

    /** An admin's change refreshes the chat a second later; a non-admin's is refused, kept and reported. */
    @Test
    public void adminRightsChangeOrRefusal() throws Exception {
        server.addChat(CHAT, "Group");
        server.addMember(CHAT, SELF);
        server.addChat(CHAT + 1, "Theirs");
        server.addMember(CHAT + 1, PEER);
        server.addMember(CHAT + 1, SELF);
        observe(GameHelper.EVENT_DIALOG_UPDATED);
        int[] done = {0};
        ArrayList<TLRPC.TL_error> errors = new ArrayList<>();

        editAdmin(CHAT, () -> done[0]++, errors::add);
        // The completion waits: it runs only after the main looper advances one second, and the
        // event carries the negated chat id.
        assertEquals(0, done[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, done[0]);
        assertEquals(-CHAT, events.get(0)[0]);

        editAdmin(CHAT + 1, () -> done[0]++, errors::add);
        // Two refusals for the same chat: the first reports through errors, the second has no
        // error callback, so one error is recorded and done stays at 1.
        editAdmin(CHAT + 1, () -> done[0]++, null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, done[0]);
        assertEquals(1, errors.size());
        assertEquals("CHAT_ADMIN_REQUIRED", errors.get(0).但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
        // The refusal is also kept as the chat's error under its negated dialog id.
        assertEquals("CHAT_ADMIN_REQUIRED", holder.getDialogError(-(CHAT + 1)));
    }

    /** A reply sends the text and marks the chat's incoming messages read up to maxId; empty text does neither. */
    @Test
    public void notificationReplySendsAndMarksRead() throws Exception {
        message(1, PEER, 0);
        message(2, PEER, 0);
        message(3, PEER, 0);
        message(4, OTHER, 0);
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = 77;
        user.first_name = "Sender";
        // maxId 2 marks mids 1 and 2 read and leaves 3 unread; the sender is stored in the holder
        // at once, before any network flush.
        new ReplyTask(new WearReplyReceiver(), new ActionItem(0), new UserPeer(user), "on my way", PEER, 0, 2, 1).run();
        assertSame(user, holder.getUser(77));
        Network.flush(0);

        assertEquals("on my way", server.getMessages(PEER).get(0).message);
        assertEquals("1:1 2:1 3:0", rows("SELECT mid, read_state FROM messages_v2 WHERE uid = " + PEER + " ORDER BY mid"));

        TLRPC.TL_chat chat = new TLRPC.TL_chat();
        chat.id = CHAT;
        // Text of a single space counts as empty: nothing is sent and OTHER's row stays unread,
        // though the chat is still stored.
        new ReplyTask(new WearReplyReceiver(), new ActionItem(0), new ChatPeer(chat), " ", OTHER, 0, 9, 2).run();
        Network.flush(0);
        assertSame(chat, holder.getChat(CHAT));
        assertTrue(server.getMessages(OTHER).isEmpty());
        assertEquals("0", rows("SELECT read_state FROM messages_v2 WHERE uid = " + OTHER));
    }

    /** Every mode posts the event; modes other than 0 keep it as the chat's latest, unless a newer one is kept. */
    @Test
    public void chatEventIsPostedAndKeptWhenNewest() {
        SessionManager sessions = SessionManager.getInstance(0);
        observe(GameHelper.defaultValue);
        // The third constructor value orders events: older's 50 is below first's 100, so older is
        // posted but not kept.
        ChatEvent first = new ChatEvent(PEER, 1, 100), older = new ChatEvent(PEER, 2, 50), shown = new ChatEvent(OTHER, 1, 10);
        new NotifyTask(sessions, first, 1).run();
        new NotifyTask(sessions, older, 7).run();
        new NotifyTask(sessions, shown, 0).run();
        // Runs the posted events, three in all, one per task.
        ShadowLooper.idleMainLooper();

        assertEquals(3, events.size());
        assertSame(shown, events.get(2)[0]);
        assertSame(first, sessions.getLatestEvent(PEER));
        // Mode 0 posts the event but never keeps it as the latest for OTHER.
        assertNull(sessions.getLatestEvent(OTHER));
    }

    private static Purchase purchase(String json) throws Exception {
        // Builds a Purchase from the given JSON text.
        return new Purchase(json);
    }

    /**
     * The billing stand-in answers "not paid": the acknowledged purchase is not counted as bought, the
     * step is checked and the products are offered. Other answers, unacknowledged and tokenless purchases.
     */
    @Test
    public void purchaseVerificationRefusesWhatWasNotPaid() throws Exception {
        ArrayList<Object> tokens = new ArrayList<>(), launched = new ArrayList<>();
        ArrayList<androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2> asked = new ArrayList<>();
        // The router's verifier records each token's value and its listener, then hands both to
        // BillingClient.provide for an answer.
        PeerChatRouter router = new PeerChatRouter((token, listener) -> {
            tokens.add(token.value);
            asked.add(listener);
            new BillingClient().provide(token, listener);
        });
        ArrayList<List<?>> redispatched = new ArrayList<>();
        router.listeners.add((result, purchases) -> redispatched.add(purchases));
        GuardianRole.Step step = new GuardianRole.Step();
        List<Billing.Element> products = Arrays.asList(new Billing.Element("premium"), new Billing.Element("gift"));
        androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 launcher = new androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2() {
            @Override
            public void launch(Object input) {
                launched.add(input);
            }
        };
        GuideTeamView check = new GuideTeamView(router, Robolectric.buildActivity(Activity.class).setup().get(), new ActionItem(0), step, products, launcher);
        // failedQuery carries response code 6; ok keeps the default.
        Billing.Result ok = new Billing.Result(), failedQuery = new Billing.Result();
        failedQuery.responseCode = 6;

        // A failed query verifies nothing and leaves the step unchecked.
        check.length(failedQuery, Arrays.asList(purchase("{productIds:['premium'],purchaseToken:'t0'}")));
        assertFalse(step.checked);
        assertTrue(tokens.isEmpty());

        Purchase pending = purchase("{productIds:['premium'],purchaseToken:'t1',acknowledged:false}");
        // Only the unacknowledged purchase reaches router.listeners; no token goes out for
        // verification in this call.
        check.length(ok, Arrays.asList(pending, purchase("{productIds:['gift'],purchaseToken:'t2'}")));
        assertEquals(Arrays.asList(pending), redispatched.get(0));
        assertFalse(step.checked);
        assertTrue(tokens.isEmpty());

        // Tokens t3 and t5 are verified because their products include gift or premium; t4, naming
        // only x, is skipped.
        check.length(ok, Arrays.asList(purchase("{productIds:['other','gift'],purchaseToken:'t3'}"), purchase("{productIds:['x'],purchaseToken:'t4'}"),
                purchase("{productIds:['premium'],purchaseToken:'t5'}")));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("t3", "t5"), tokens);
        // Every answer's done list is empty, which counts as not paid, so the step is checked and
        // the products are launched once.
        for (androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2 answer : asked) {
            assertTrue(answer.done.isEmpty());
        }
        assertTrue(step.checked);
        assertEquals(1, launched.size());
        assertSame(products, launched.get(0));

        try {
            // Building or checking a purchase with no token throws before any verification, so the
            // token count stays at 2.
            check.length(ok, Arrays.asList(purchase("{productIds:['gift']}")));
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(2, tokens.size());
        }
    }

    /** 0 stores the proximity, 1 drops one chat hint, 2 sends the chat's waiting album (last item marked final), others widen a load. */
    @Test
    public void databaseTaskModes() throws Exception {
        sql("DELETE FROM sharing_locations");
        sql("DELETE FROM chat_hints");
        sql("INSERT INTO sharing_locations(uid, proximity) VALUES(" + PEER + ", 0), (" + OTHER + ", 0)");
        sql("INSERT INTO chat_hints(did, type) VALUES(" + PEER + ", 0), (" + PEER + ", 1), (" + OTHER + ", 1)");
        // Stores proximity 500 for PEER and leaves OTHER at 0.
        new DatabaseTask(AbstractBuilderBase.getInstance(0), 500, PEER).run();
        // Drops PEER's type-1 hint, keeping its type-0 hint and OTHER's.
        new DatabaseTask(1, 1, PEER, DialogsLoader.getInstance(0)).run();
        assertEquals("31:500 32:0", rows("SELECT uid, proximity FROM sharing_locations ORDER BY uid"));
        assertEquals("31:0 32:1", rows("SELECT did, type FROM chat_hints ORDER BY did"));

        GroupEntry album = new GroupEntry(PEER);
        for (int i = 1; i <= 2; i++) {
            // Two local messages with ids -1 and -2 form the album waiting under "group_" plus
            // PEER.
            TLRPC.TL_message m = SendMessageTest.local(-i, PEER, "photo " + i, 0);
            m.text = "caption " + i;
            album.peerId.add(new NameUtil(0, m, false, false));
        }
        SendHelper.getInstance(0).groups.put("group_" + PEER, new ArrayList<>(Arrays.asList(album)));
        new DatabaseTask(0, 2, PEER, new ActionItem(0)).run();
        // Only PEER has a waiting group, so OTHER gets nothing. After the send, the album takes
        // the last caption, only the last item is marked final, and the group key is removed.
        new DatabaseTask(0, 2, OTHER, new ActionItem(0)).run();
        Network.flush(0);
        assertEquals(2, server.getMessages(PEER).size());
        assertTrue(server.getMessages(OTHER).isEmpty());
        assertEquals("caption 2", album.message);
        assertEquals("1", album.peerId.get(1).message.extras.get("final"));
        assertNull(album.peerId.get(0).message.extras.get("final"));
        assertFalse(SendHelper.getInstance(0).groups.containsKey("group_" + PEER));

        app.anim.LoadTask load = new app.anim.LoadTask(0);
        // Only big gets a size, 6; the loader starts PEER at 5 and the cache holds ten items.
        app.anim.LoadTask.Progress small = new app.anim.LoadTask.Progress(PEER), big = new app.anim.LoadTask.Progress(OTHER);
        big.size = 6;
        load.items.addAll(Arrays.asList(big, small));
        load.loader.update(5, PEER);
        load.cache.items.put(PEER, new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)));
        // Widening to 8 raises the count to 8, trims the cache to 8 items and moves small ahead of
        // big.
        new DatabaseTask(8, 9, PEER, load).run();
        assertEquals(8, load.loader.count(0, PEER));
        assertEquals(8, load.cache.items.get(PEER).size());
        assertEquals(Arrays.asList(small, big), load.items);
        // A smaller value, 3, leaves the count at 8; small's size also reads 8.
        new DatabaseTask(3, 9, PEER, load).run();
        assertEquals(8, load.loader.count(0, PEER));
        assertEquals(8, small.size);
    }
}
