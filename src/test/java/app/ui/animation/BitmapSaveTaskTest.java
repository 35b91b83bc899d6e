/*
 * BatchRequestRunner's sibling BitmapSaveTask picks its work from the constructor used, and each
 * test builds one form, calls run() directly and idles the main looper where a result is posted.
 * One form writes an edited bitmap to an ImageWriter's output file and then posts a callback.
 * Another applies a GIF search page to a Booster only while that search is pending. A third copies
 * a picture to the gallery as a PNG through a result callback. The last hands a bot reply or an
 * error to a VE screen.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.io.File;
import java.io.FileOutputStream;

import guardian.Entry;
import guardian.Slot;
import messaging.MessageStore;
import worlds.ImageTaskOwner;

/** The editor's picture save, the GIF search page reply and the save-to-gallery branches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapSaveTaskTest {

    /** Keeps what the gallery save hands back. */
    static final class Saved implements org.telegram.ui.u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86u662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f_2 {
        /**
         * Stays null unless onResult is called, so a skipped save is seen as null.
         */
        Object value;

        @Override
        public void onResult(Object result) {
            value = result;
        }
    }

    /**
     * 40 x 30 and opaque red; the width of 40 is checked again after decoding the saved file.
     */
    private static Bitmap red() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffff0000);
        return bitmap;
    }

    /** The edited picture is written as JPEG to the writer's output file, recycled, then the callback runs on the UI thread. */
    @Test
    public void editedPictureIsSavedThenCallbackRuns() throws Exception {
        ImageWriter writer = new ImageWriter(null, null);
        writer.outputFile = File.createTempFile("story", ".jpg");
        Bitmap bitmap = red();
        boolean[] done = {false};
        // Compressing and recycling happen inside run(), but the callback is posted. So done stays
        // false until the main looper idles.
        new BitmapSaveTask(writer, bitmap, false, () -> done[0] = true).run();
        assertTrue(bitmap.isRecycled());
        assertFalse(done[0]);
        ShadowLooper.idleMainLooper();
        assertTrue(done[0]);
        // outMimeType is set from the file's actual content, so it proves JPEG encoding whatever
        // the file is named.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(writer.outputFile.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(40, saved.getWidth());
    }

    /** A page that arrives while the search waits is appended (or replaces the list); one arriving after is dropped. */
    @Test
    public void gifPageIsTakenOnlyWhileASearchWaits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderHost sheet = new HeaderHost(activity, null) {
            @Override
            public boolean isKeyboardAllowed() {
                return false;
            }
        };
        Booster booster = sheet.guideTeamView.booster;
        ImageTaskOwner page = new ImageTaskOwner();
        // This value should end up in booster.anchor once the page is taken.
        page.eye = "20";
        page.cards.add(new Entry(new Slot(new TLRPC.TL_document()), null, null));
        page.cards.add(new Entry(new Slot(new TLRPC.TL_document()), null, null));

        // A pending flag and an active, loading header make the search look as if it is waiting
        // for this page.
        booster.pending = true;
        booster.header.holder.setActive(true);
        // The same two-entry page is run twice, yet the list ends at 2 entries, not 4. The first
        // run clears pending, so the second is not taken.
        new BitmapSaveTask(booster, page, "cats", false).run();
        new BitmapSaveTask(booster, page, "cats", false).run();
        assertEquals(2, sheet.guideTeamView.entries.size());
        assertEquals("20", booster.anchor);
        assertFalse(booster.pending);
        assertFalse(booster.header.holder.loading);
        // The taken page is also stored in MessageStore's gifPages for the account under its
        // query, "cats".
        assertSame(page, MessageStore.getMessages(sheet.currentAccount).gifPages.get("cats"));

        booster.pending = true;
        // With eye null, anchor must follow to null. Even with pending set again, the list still
        // holds 2 entries after both runs below.
        page.eye = null;
        new BitmapSaveTask(booster, page, "cats", false).run();
        booster.pending = true;
        new BitmapSaveTask(booster, page, "dogs", true).run();
        assertEquals(2, sheet.guideTeamView.entries.size());
        assertNull(booster.anchor);
    }

    /** A still picture is rewritten as PNG and that copy goes to the gallery; a file that does not decode is skipped. */
    @Test
    public void pictureGoesToTheGalleryAsPng() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Writes a real WebP so that decoding succeeds and the PNG branch is reached.
        File webp = File.createTempFile("sticker", ".webp");
        try (FileOutputStream out = new FileOutputStream(webp)) {
            red().compress(Bitmap.CompressFormat.WEBP, 100, out);
        }
        Saved saved = new Saved();
        new BitmapSaveTask(activity, webp.getPath(), saved, false).run();
        // The result is posted, so it is read only after the main looper idles.
        ShadowLooper.idleMainLooper();
        File copy = (File) saved.value;
        assertNotNull(copy);
        assertTrue(copy.getName().endsWith(".png"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(copy.getPath(), options);
        assertEquals("image/png", options.outMimeType);

        // An empty temp file does not decode, so the callback never receives a value.
        File junk = File.createTempFile("broken", ".webp");
        Saved none = new Saved();
        new BitmapSaveTask(activity, junk.getPath(), none, false).run();
        ShadowLooper.idleMainLooper();
        assertNull(none.value);
    }

    /** A reply is kept by the screen; an error shows an alert only when asked to. */
    @Test
    public void screenKeepsReplyAndShowsErrorsWhenAsked() {
        // The screen is presented in a real LaunchActivity so an error alert has a window to show
        // in.
        org.telegram.ui.LaunchActivity activity = Robolectric.buildActivity(org.telegram.ui.LaunchActivity.class).setup().get();
        org.telegram.ui.VE screen = new org.telegram.ui.VE(6, null);
        activity.actionBarLayout.presentFragment(screen, true);
        TLRPC.TL_messages_botResults reply = new TLRPC.TL_messages_botResults();
        // The reply with a null error is stored on the screen as it is.
        new BitmapSaveTask(reply, null, screen, true).run();
        assertSame(reply, screen.reply);

        TLRPC.TL_error error = new TLRPC.TL_error();
        error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = "FLOOD_WAIT_5";
        // With the last flag false, no dialog appears. With it true, an alert is showing, and the
        // earlier reply is still in place.
        new BitmapSaveTask(null, error, screen, false).run();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        new BitmapSaveTask(null, error, screen, true).run();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertSame(reply, screen.reply);
    }
}
