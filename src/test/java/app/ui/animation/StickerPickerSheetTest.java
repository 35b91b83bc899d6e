/*
 * Runs the sticker picker sheet (HeaderHost and its HeaderLayout page) against the in-process
 * MessagingServer. setUp resets the server, logs the current account in as a new user, registers a
 * two-sticker set and installs it through a real request. request() is the sync point every step
 * uses: it waits for a reply, then for a second request's reply, then drains the main looper so UI
 * work posted by the first reply has run. The tests type into the header, post notices, read entry
 * sizes and tap cells, with a request after each step that needs replies to land.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import guardian.Entry;
import guardian.Slot;
import org.telegram.ui.Components.Xq;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageController;

/** The sticker picker sheet: it loads the installed sets, searches what is typed, and hands back the tapped sticker. */
@RunWith(RobolectricTestRunner.class)
public class StickerPickerSheetTest {
    /**
     * The sheets are built on the application context, with no activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private int account;

    @Before
    public void setUp() throws Exception {
        // The account comes from AccountHolder2.currentAccount so the server login and
        // ConnectionsManager act on the same account.
        account = AccountHolder2.currentAccount;
        // reset() gives each test a fresh server, so users and sets from earlier tests do not
        // remain.
        MessagingServer server = MessagingServer.reset();
        server.addUser(8301, "Me", "me8301", "830100");
        server.login(account, 8301);
        ArrayList<TLRPC.Document> docs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            TLRPC.TL_document doc = new TLRPC.TL_document();
            // Ids 8311 and 8312; the tap test expects 8311, the first document.
            doc.id = 8311 + i;
            TLRPC.TL_documentAttributeSticker sticker = new TLRPC.TL_documentAttributeSticker();
            // Both stickers share this alt text, which the tests type into the header to find
            // both.
            sticker.alt = "\uD83D\uDC3B";
            doc.attributes.add(sticker);
            TLRPC.TL_documentAttributeImageSize size = new TLRPC.TL_documentAttributeImageSize();
            // Widths 300 and 600 against a height of 300; the search test reads back 600 for the
            // second document.
            size.w = 300 * (i + 1);
            size.h = 300;
            doc.attributes.add(size);
            docs.add(doc);
        }
        // Set id 8310 is what the installed-sets check expects at index 0.
        server.addStickerSet(8310, "bears8301", "Bears", docs);
        TLRPC.TL_inputStickerSetShortName input = new TLRPC.TL_inputStickerSetShortName();
        input.short_name = "bears8301";
        TLRPC.TL_messages_installStickerSet install = new TLRPC.TL_messages_installStickerSet();
        install.stickerset = input;
        // Installing through a request lets the client's own handling of the reply fill its
        // installed sets.
        request(install);
    }

    private void request(TLObject req) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ConnectionsManager.getInstance(account).sendRequest(req, (r, e) -> done.countDown());
        // A reply missing for 10 seconds fails the assertion instead of hanging the test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // A second request's reply comes after the first's, so the first's UI work is queued by then.
        CountDownLatch after = new CountDownLatch(1);
        // TL_account_getPassword serves only as an ordering marker; its reply is ignored.
        ConnectionsManager.getInstance(account).sendRequest(new TLRPC.TL_account_getPassword(), (r, e) -> after.countDown());
        assertTrue(after.await(10, TimeUnit.SECONDS));
        // Runs everything posted to the main looper so far, including the UI work from the first
        // reply.
        ShadowLooper.idleMainLooper();
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up events get a fresh uptime and zero meta state; x and y are in the
        // coordinates of the view that receives the dispatch.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void searchThenTapHandsBackTheSticker() throws Exception {
        // Each test subclasses HeaderHost to fix isKeyboardAllowed; this test and
        // keyboardLiftIsClamped return true, and entrySizeRules returns false.
        HeaderHost sheet = new HeaderHost(context, null) {
            @Override
            public boolean isKeyboardAllowed() {
                return true;
            }
        };
        Object[] picked = new Object[2];
        // The lambda records the item and the source view and ignores the third argument.
        sheet.viewHelper = (item, source, flag) -> {
            picked[0] = item;
            picked[1] = source;
        };
        // A bare request flushes the work begun when the sheet was constructed; only then do
        // installedSets hold lists at index 0 and 2.
        request(new TLRPC.TL_account_getPassword());
        ArrayList<TLRPC.StickerSet> installed = MessageController.getInstance(account).installedSets.get(0);
        assertNotNull(installed);
        assertEquals(8310, installed.get(0).id);
        assertNotNull(MessageController.getInstance(account).installedSets.get(2));

        HeaderLayout page = sheet.guideTeamView;
        assertEquals(HeaderHost.INITIAL_POSITION, page.currentPosition);
        // Setting the header text to the stickers' alt text starts a search, and the following
        // request lets its result arrive as both documents.
        page.headerView.view.setText("\uD83D\uDC3B");
        request(new TLRPC.TL_account_getPassword());
        assertEquals(2, page.entries.size());

        // The last entry takes a whole row; the first is sized by its image attribute.
        Xq size = page.gesture.文化先和初中生同步(1);
        assertEquals(600f, size.width, 0f);
        assertEquals(1, page.gesture.但是贴吧());

        // The container is measured and laid out at 1080x1800 so the content's rows have positions
        // to touch.
        sheet.containerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        sheet.containerView.layout(0, 0, 1080, 1800);
        ContentLayout content = page.content;
        View row = content.getChildAt(1);
        // The point is 10 pixels inside content's left and child 1's top; the pick that follows is
        // 8311, the first document.
        float x = content.getLeft() + 10, y = row.getTop() + 10;
        content.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        content.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        assertTrue(picked[0] instanceof Entry);
        assertEquals(8311, ((Entry) picked[0]).slot.document.id);
        // The exact class is compared, so the handed-back document is a TL_document itself, not a
        // subclass.
        assertSame(TLRPC.TL_document.class, ((Entry) picked[0]).slot.document.getClass());
        assertTrue(picked[1] instanceof ContentLayout.CellView);
    }

    /** A sets-changed notice searches the page again unless a search is under way; after dismiss it is not heard. */
    @Test
    public void setsChangedNoticeSearchesAgain() throws Exception {
        HeaderHost sheet = new HeaderHost(context, null) {
            @Override
            public boolean isKeyboardAllowed() {
                return true;
            }
        };
        HeaderLayout page = sheet.guideTeamView;
        page.headerView.view.setText("\uD83D\uDC3B");
        request(new TLRPC.TL_account_getPassword());
        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper center = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper.getInstance(sheet.currentAccount);

        // A non-null pending.current marks a search under way; with it set, the notice leaves the
        // cleared entries empty.
        page.headerView.pending.current = "busy";
        page.entries.clear();
        center.postNotificationName(whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper.NOTIFY_B);
        // The request waits out the notice's effects before the entries are counted.
        request(new TLRPC.TL_account_getPassword());
        assertEquals(0, page.entries.size());

        page.headerView.pending.current = null;
        center.postNotificationName(whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper.NOTIFY_B);
        request(new TLRPC.TL_account_getPassword());
        assertEquals(2, page.entries.size());

        // After dismiss, the same notice leaves the cleared entries empty, so the sheet no longer
        // responds to it.
        sheet.dismiss();
        page.entries.clear();
        center.postNotificationName(whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper.NOTIFY_B);
        request(new TLRPC.TL_account_getPassword());
        assertEquals(0, page.entries.size());
    }

    /** Sizes: 100x100 by default, the closest preview size next, and an image or video attribute over both. */
    @Test
    public void entrySizeRules() {
        HeaderHost sheet = new HeaderHost(context, null) {
            @Override
            public boolean isKeyboardAllowed() {
                return false;
            }
        };
        HeaderLayout page = sheet.guideTeamView;
        TLRPC.TL_document doc = new TLRPC.TL_document();
        TLRPC.TL_photoSize small = new TLRPC.TL_photoSize();
        small.w = 90;
        small.h = 45;
        TLRPC.TL_photoSize big = new TLRPC.TL_photoSize();
        big.w = 320;
        big.h = 160;
        // The big thumb is added before the small one and 90x45 is still chosen, so the choice is
        // not simply the first thumb.
        doc.thumbs.add(big);
        doc.thumbs.add(small);
        page.entries.add(new Entry(new Slot(doc), null, null));
        Xq size = page.gesture.文化先和初中生同步(0);
        assertEquals(90f, size.width, 0f);
        assertEquals(45f, size.height, 0f);
        TLRPC.TL_documentAttributeVideo video = new TLRPC.TL_documentAttributeVideo();
        video.w = 640;
        video.h = 480;
        // A 640x480 video attribute takes the width to 640, overriding both thumbs.
        doc.attributes.add(video);
        assertEquals(640f, page.gesture.文化先和初中生同步(0).width, 0f);
        // Index 5 is past the single entry, yet a default width of 100 comes back rather than an
        // exception.
        Xq outside = page.gesture.文化先和初中生同步(5);
        assertEquals(100f, outside.width, 0f);
    }

    /** The keyboard lifts the sheet by 30% of what it leaves minus the margin, at most a third of its height, and only on a change. */
    @Test
    public void keyboardLiftIsClamped() {
        HeaderHost sheet = new HeaderHost(context, null) {
            @Override
            public boolean isKeyboardAllowed() {
                return true;
            }
        };
        // Dispatcher.screen.y is shared static state, so it is saved here and restored in finally
        // for other tests.
        int screen = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.screen.y;
        try {
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.screen.y = 2000;
            sheet.keyboardMargin = 500;
            sheet.keyboardHeight = 900;
            sheet.keyboardVisible = true;
            // updateKeyboardOffset is static and takes the sheet; the translation settles only
            // after the looper is idled for a second.
            HeaderHost.updateKeyboardOffset(sheet);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(-170f, sheet.container.getTranslationY(), 0.5f);
            sheet.keyboardMargin = 0;
            // With the margin changed to 0 and the keyboard still visible, the translation stays
            // at -170, so the margin alone does not move the sheet.
            HeaderHost.updateKeyboardOffset(sheet);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(-170f, sheet.container.getTranslationY(), 0.5f);
            sheet.keyboardVisible = false;
            // Hiding the keyboard brings the translation back to 0.
            HeaderHost.updateKeyboardOffset(sheet);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0f, sheet.container.getTranslationY(), 0.5f);
        } finally {
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.screen.y = screen;
        }
    }
}
