/*
 * Runs sticker searches against a reset MessagingServer that holds two sets sharing one emoji,
 * then checks the rows a StickerSearchOverlay writes into a StickyCache. Each search goes through
 * MessageController.searchStickers with the overlay as its callback, and Network.flush delivers
 * the reply. Rows are reduced to document ids, with null for rows that are not stickers, such as
 * headers and the leading placeholder. The tests cover an emoji matched in both sets, a title word
 * matched by both the server and a local set, a reply for a query other than the cache's own, and
 * a query with no match.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import app.sticker.StickerItem;
import app.sticker.StickerSet;
import app.ui.animation.CallHost;
import app.ui.animation.StickySectionView;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageController;
import testing.Network;

/** Searching stickers: the server finds them by emoji or set title, the overlay builds the result rows. */
@RunWith(RobolectricTestRunner.class)
public class StickerSearchOverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int account;
    private MessagingServer server;
    /**
     * Holds the first set, so a test can also add it to a cache's local sets.
     */
    private TLRPC.TL_messages_stickerSet frogs;

    @Before
    public void setUp() {
        account = AccountHolder2.currentAccount;
        // Each test starts from an empty server, so users and sets from other tests do not carry
        // over.
        server = MessagingServer.reset();
        server.addUser(81, "Me", "me81", "8100");
        server.login(account, 81);
        // Set 8100 holds documents 8101 and 8102, and set 8200 holds 8201 and 8202; 8102 and 8201
        // carry the same alt string, which the emoji test relies on.
        frogs = server.addStickerSet(8100, "frogs81", "Happy Frogs", docs(8101, "\uD83D\uDC38", 8102, "\uD83E\uDD73"));
        server.addStickerSet(8200, "cats81", "Sad Cats", docs(8201, "\uD83E\uDD73", 8202, "\uD83D\uDE3F"));
    }

    /**
     * Each document gets only a sticker attribute whose alt is the given string; the ids are boxed
     * as Long in the Object pairs and cast back, so they must be passed as longs.
     */
    private static ArrayList<TLRPC.Document> docs(long id1, String e1, long id2, String e2) {
        ArrayList<TLRPC.Document> list = new ArrayList<>();
        for (Object[] d : new Object[][] {{id1, e1}, {id2, e2}}) {
            TLRPC.TL_document doc = new TLRPC.TL_document();
            doc.id = (Long) d[0];
            TLRPC.TL_documentAttributeSticker sticker = new TLRPC.TL_documentAttributeSticker();
            sticker.alt = (String) d[1];
            doc.attributes.add(sticker);
            list.add(doc);
        }
        return list;
    }

    /**
     * The target's index is the tab number, with fresh views as tag and animator; the cache starts
     * with its query already set, which the stale-reply test compares against the overlay's query.
     */
    private CallHost.StickyCache cache(String query, int tab) {
        CallHost.ScrollTarget target = new CallHost.ScrollTarget();
        target.index = tab;
        target.tag = new StickySectionView(context);
        target.animator = new View(context);
        CallHost.StickyCache cache = new CallHost.StickyCache(context, target);
        cache.query = query;
        return cache;
    }

    private void search(String query, CallHost.StickyCache cache) throws InterruptedException {
        MessageController controller = MessageController.getInstance(account);
        // A new overlay per search, for the same query the cache holds; the call returns once
        // Network.flush has delivered this account's reply.
        controller.searchStickers(query, new StickerSearchOverlay(cache, query, controller));
        Network.flush(account);
    }

    private static ArrayList<Long> ids(ArrayList<Object> rows) {
        ArrayList<Long> out = new ArrayList<>();
        // Rows that are not StickerItems map to null, so headers and the placeholder keep their
        // positions in the list.
        for (Object row : rows) out.add(row instanceof StickerItem ? ((StickerItem) row).document.id : null);
        return out;
    }

    /** An emoji finds its stickers across sets, each once, after the placeholder row; the list stops animating. */
    @Test
    public void emojiSearchListsItsStickersFromEverySet() throws Exception {
        CallHost.StickyCache cache = cache("\uD83E\uDD73", 1);
        search("\uD83E\uDD73", cache);
        // The placeholder comes first, then 8102 from the frogs set and 8201 from the cats set,
        // each once.
        assertEquals(java.util.Arrays.asList(null, 8102L, 8201L), ids(cache.rows));
        assertEquals(3, cache.count);
        assertFalse(cache.empty);
        assertEquals("\uD83E\uDD73", cache.lastQuery);
        // After the results arrive, the flagged section's animator view is expected to be disabled
        // and its animated flag cleared.
        assertFalse(cache.flagged.animator.isEnabled());
        assertFalse(cache.flagged.sections.animated);
    }

    /** A title word finds the set's stickers; a local set whose name has the word gets a header row and its stickers. */
    @Test
    public void titleWordAddsMatchingSetWithHeader() throws Exception {
        CallHost.StickyCache cache = cache("frogs", 1);
        cache.sets.add(new StickerSet(frogs));
        search("frogs", cache);
        // The server result is a placeholder plus 8101 and 8102; the local set adds a header row
        // (the second null) and its own two stickers, giving six rows.
        assertEquals(java.util.Arrays.asList(null, 8101L, 8102L, null, 8101L, 8102L), ids(cache.rows));
        assertEquals(6, cache.count);
        // Position 3, the header row, is expected to map to result index 0; -1 is returned only
        // for an unmapped key.
        assertEquals(0, cache.positions.get(3, -1));
        assertEquals("Happy Frogs", cache.results.get(0).info.name);
    }

    /** A reply for a query the user has typed past is dropped; a query nothing matches leaves the empty state. */
    @Test
    public void staleReplyIgnoredAndNoMatchIsEmpty() throws Exception {
        CallHost.StickyCache cache = cache("frogs", 1);
        MessageController controller = MessageController.getInstance(account);
        // The overlay's callback is called directly for "cats" with an empty list while the cache
        // waits for "frogs"; count stays 0 and lastQuery stays null.
        new StickerSearchOverlay(cache, "cats", controller).search("cats", new ArrayList());
        assertEquals(0, cache.count);
        assertNull(cache.lastQuery);

        CallHost.StickyCache none = cache("zebras", 1);
        search("zebras", none);
        assertTrue(none.empty);
        // In the empty state, count is expected to be 2 while rows holds a single entry.
        assertEquals(2, none.count);
        assertEquals(1, none.rows.size());
    }
}
