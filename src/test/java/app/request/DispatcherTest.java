/*
 * Runs a suspending search block against a fake messaging server and checks how its pages fill a
 * shared message list and the chat fragment's search state. The search helper builds a message
 * search request for the peer. When paging, it takes offset_id from the last listed message. It
 * starts the block with a completion that stores the result and releases a latch, then drains the
 * main looper so posted UI updates land before the assertions. The test seeds four messages, three
 * of them matching "cat", reads two pages, then starts a new query.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.HostFragment;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import model.Anchor;
import server.MessagingServer;
import u5f15u5bfcu56e2u5efau4e4bu529bu7259u533bu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u767du9f7f.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** Searching a chat's messages page by page through the suspending search block. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * Account slot and user ids used only here: SELF logs in on ACCOUNT and PEER is the chat being
     * searched.
     */
    private static final int ACCOUNT = 9;
    private static final long SELF = 9201, PEER = 9202;

    /**
     * Shared by every search call in a test: a later page appends to it, and a search at offset 0
     * replaces its contents.
     */
    private final ArrayList<Object> list = new ArrayList<>();
    /**
     * Receives the block's results: searchCount, searchEndReached, searchPage and scrollTarget are
     * read back after each search.
     */
    private final HostFragment chat = new HostFragment();
    /**
     * Starts at (0, 0); the block is expected to make it the scroll target and fill in the peer's
     * id and the newest match's id.
     */
    private final Anchor guide = new Anchor(0, 0);

    /** Runs one search for q at offset (page size 2) and returns what the block completed with. */
    private Object search(String q, int offset, int limit) throws Exception {
        ChatSession session = new ChatSession(ACCOUNT);
        TLRPC.TL_messages_search req = new TLRPC.TL_messages_search();
        req.peer = AccountHolder.getInstance(ACCOUNT).getInputPeer(PEER);
        req.q = q;
        req.limit = limit;
        if (offset > 0) {
            // Paging continues from the last message already listed, so the server returns older
            // matches; for offset 2 this is list.get(1), the "cat two" message.
            req.offset_id = ((TLRPC.Message) list.get(offset - 1)).id;
        }
        // A one-slot array because the lambda cannot assign a local, and a latch because the
        // completion may run on another thread.
        Object[] outcome = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Object> completion = result -> {
            outcome[0] = result;
            done.countDown();
        };
        Dispatcher block = new Dispatcher(session, req, list, offset, limit, chat, guide, 2, new Anchor(PEER, 0), null);
        // The block must report suspension, so its result can only arrive through the completion.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), block.但是烟神(null, completion));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Work the block posts to the main thread, such as the fragment updates, runs only when
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        return outcome[0];
    }

    @Test
    public void searchFillsTheChatPageByPage() throws Exception {
        // Reset first so users and messages from other tests do not change the counts.
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me92", "9200");
        server.addUser(PEER, "Peer", "peer92", "9201");
        server.login(ACCOUNT, SELF);
        // Messages are added oldest first; "dog" does not match, so "cat" has three hits.
        int oldest = server.addMessage(PEER, PEER, "cat one").id;
        server.addMessage(PEER, SELF, "dog");
        int middle = server.addMessage(PEER, SELF, "cat two").id;
        int newest = server.addMessage(PEER, PEER, "cat three").id;

        // First page, limit 2: the two newest hits, with "cat two" at index 1.
        Object first = search("cat", 0, 2);
        assertTrue(first instanceof TLRPC.messages_Messages);
        assertEquals(2, list.size());
        assertEquals(middle, ((TLRPC.Message) list.get(1)).id);
        // The count is the total number of matches (3), not the page size (2).
        assertEquals(3, chat.searchCount);
        assertFalse(chat.searchEndReached);
        assertSame(guide, chat.scrollTarget);
        assertEquals(PEER, guide.dialogId);
        assertEquals(newest, guide.messageId);
        assertEquals("Peer", AccountHolder.getInstance(ACCOUNT).getUser(PEER).first_name);

        // Offset 2 asks for the page after the first two, and only "cat one" is left.
        search("cat", 2, 2);
        assertEquals(3, list.size());
        assertEquals(oldest, ((TLRPC.Message) list.get(2)).id);
        // Zero-based, so 1 marks the second page.
        assertEquals(1, chat.searchPage);
        assertTrue(chat.searchEndReached);

        // A new search from the start replaces every page listed before.
        search("two", 0, 2);
        // "two" matches only the middle message, which replaces the three listed before.
        assertEquals(1, list.size());
        assertEquals(middle, guide.messageId);
    }
}
