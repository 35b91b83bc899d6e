/*
 * Checks the gallery search by calling RequestManager.onTextChanged directly and moving the main
 * looper's clock forward. Each step is checked through the state on the panel's SearchController:
 * the searching flag, the id of the request in flight, the loaded flag and the results.
 * MessagingServer supplies one logged-in user and one sticker set. Replies come back on the
 * connection's own thread, so the test blocks that thread or waits on a later request to control
 * when a reply can land. The last test moves on to the footer snap that SelectionState.bind
 * performs.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.EditTextBoldCursor;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;

/** The recorder gallery's sticker search (RequestManager behind the header's search item) and the footer snap on bind. */
@RunWith(RobolectricTestRunner.class)
public class StoryGallerySearchTest {
    /**
     * The server logs the user into this account slot and the panel reads it, so awaitNetwork's
     * request shares one connection queue with the search.
     */
    private static final int ACCOUNT = 6;

    /**
     * Builds a panel that is attached to a real activity, with a PagerHost header whose colour
     * callback returns one fixed opaque colour for every key. The tests make their own
     * RequestManager over the same panel, and it acts on the same panel.searchController.
     */
    private SlidePanel panel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidePanel panel = new SlidePanel(new ActivityOverlayBase(activity), 1, activity, null, null, false);
        panel.currentAccount = ACCOUNT;
        panel.menuItem = new PagerHost(panel, activity, null, key -> 0xff112233);
        panel.menuItem.setSearchListener(new RequestManager(panel));
        panel.addView(panel.menuItem);
        // Attaching the panel to the activity's content puts the header and the search field into
        // a window.
        activity.setContentView(panel);
        return panel;
    }

    /** The queue the reply comes back on runs in order: once this request is answered, earlier ones are too. */
    private static void awaitNetwork() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The reply's content is ignored; only its arrival matters, because it can't come before
        // replies to earlier requests.
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_messages_getAllStickers(), (r, e) -> done.countDown());
        // Fails the test if no reply comes within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Runs the main-looper work that the replies posted, so results are applied before the
        // asserts read them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Blocks its caller for at most 10 seconds and ignores both timeout and interruption; it is
     * used only to hold the network thread, never to assert.
     */
    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
    }

    @Test
    public void typingSearchesOnceTypingPausesAndListsTheFoundStickers() throws Exception {
        MessagingServer server = MessagingServer.reset();
        // User 61 must be logged in on ACCOUNT before the panel sends anything.
        server.addUser(61, "Me", "me61", "6100");
        server.login(ACCOUNT, 61);
        ArrayList<TLRPC.Document> docs = new ArrayList<>();
        TLRPC.TL_document doc = new TLRPC.TL_document();
        doc.id = 6101;
        TLRPC.TL_documentAttributeSticker sticker = new TLRPC.TL_documentAttributeSticker();
        sticker.alt = "🐸";
        doc.attributes.add(sticker);
        docs.add(doc);
        // A set holding one document, id 6101, so a match yields exactly one result.
        server.addStickerSet(610, "frogs", "Happy Frogs", docs);

        SlidePanel panel = panel();
        RequestManager search = new RequestManager(panel);
        EditTextBoldCursor field = panel.menuItem.逐步发掘狂猎的真相();
        SearchController controller = panel.searchController;
        field.setText("frog");
        // The flag turns on at once, but the request itself waits for typing to pause.
        search.onTextChanged(field);
        assertTrue(controller.searching);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // One second into the 1.5 s wait, nothing has been sent: -1 means no request.
        assertEquals(-1, controller.requestId);

        // Typing again restarts the wait; the search goes out 1.5 s after the last keystroke.
        field.setText("frogs");
        search.onTextChanged(field);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Two seconds after the first keystroke and still no request, which shows that the first
        // timer was replaced rather than kept.
        assertEquals(-1, controller.requestId);
        // The network thread is held, so the reply can't come (and clear the id) before the check.
        CountDownLatch hold = new CountDownLatch(1);
        // The reply callback parks the network thread until hold is released.
        ConnectionsManager.getInstance(ACCOUNT).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> awaitQuietly(hold));
        // 1000 + 500 ms reaches the 1.5 s mark after the last keystroke, so the search is sent and
        // its id stored.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotEquals(-1, controller.requestId);
        hold.countDown();
        // Releases the thread, then waits until the search reply has been handled on the main
        // looper.
        awaitNetwork();

        assertTrue(controller.resultsLoaded);
        assertEquals(1, controller.results.size());
        assertEquals(6101, controller.results.get(0).id);
        assertFalse(controller.searching);
        // Once results arrive, the loading view is hidden and the hint list's adapter shows the
        // one sticker.
        assertEquals(View.GONE, panel.loadingView.getVisibility());
        assertEquals(1, panel.hintView.但是巫师三狂猎().getItemCount());

        // Emptying the field clears the results at once, with no request.
        field.setText("");
        search.onTextChanged(field);
        assertTrue(controller.results.isEmpty());
        // The cached result is dropped as well, so an old answer can't come back.
        assertNull(controller.cachedResult);
        assertFalse(controller.searching);
    }

    /** A changed query cancels the request in flight; its late answer is never shown. */
    @Test
    public void changedQueryCancelsTheRequestInFlight() {
        // No server is set up here; the in-flight state is written by hand, with id 77 standing
        // for a pending request.
        SlidePanel panel = panel();
        SearchController controller = panel.searchController;
        controller.query = "cats";
        controller.requestId = 77;
        controller.resultsLoaded = true;
        EditTextBoldCursor field = panel.menuItem.逐步发掘狂猎的真相();
        field.setText("dogs");
        new RequestManager(panel).onTextChanged(field);
        // A different query drops the old id (back to -1) and the loaded flag, and stores the new
        // text.
        assertEquals(-1, controller.requestId);
        assertFalse(controller.resultsLoaded);
        assertEquals("dogs", controller.query);
    }

    /** The pending footer snap runs on the next bind of a gallery row, and its queued action only once. */
    @Test
    public void bindSnapsFooterAndRunsPendingActionOnce() {
        SlidePanel panel = panel();
        int[] runs = {0};
        ActivityOverlayBase overlay = panel.overlay;
        // The counter records how often the queued action runs.
        overlay.pendingAction = () -> runs[0]++;
        overlay.footer.offsetHeight = 120;
        // Marks a footer snap as pending for the next bind.
        panel.pending = true;
        SelectionState state = new SelectionState(panel);
        app.animation.ViewHolder holder = new app.animation.ViewHolder(new View(panel.getContext()));
        state.bind(new app.animation.Item(3, "footer"), holder);
        // The second bind of a type-3 row must not run the action again.
        state.bind(new app.animation.Item(3, "footer"), holder);
        assertEquals(1, runs[0]);
        assertNull(overlay.pendingAction);
        // The footer sits 120 px (its offset height) above the bottom of the container: measured
        // height − 120, within half a pixel.
        assertEquals(overlay.container.getMeasuredHeight() - 120, overlay.foot.getTranslationY(), 0.5f);
        // Bind also tags the row's view with the item's text.
        assertEquals("footer", holder.itemView.getTag());
    }
}
