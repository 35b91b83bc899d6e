/*
 * Robolectric tests that drive ActionDispatcher with a case number and a target, then check what
 * each case changed on that target. Case 12 with a CaptureSession reads the bounds of a captured
 * PNG and sets the next preview's rotation. Case 10 with a Runner shows the preview and checks its
 * toggle. Case 8 with a PlayerHolder attaches a Helper to the held NameUtil. Case 99 with a
 * ProgressHolder stores a ratio, and case 5 with a CacheSession removes a key from one cache slot.
 * Each test builds new targets, so they share only the application context and the MediaController
 * singleton.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.RatioView;
import org.telegram.ui.Components.StepView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import cache.CacheKey;
import cache.CacheSession;
import capture.CaptureSession;
import holders.Holder;
import recorder.PlayerHolder;
import recorder.PreviewPanel;
import recorder.ProgressHolder;
import recorder.RecordStep;

/** The recorder's consumers: a capture is previewed turned by its bounds, a recording plays, a ratio sizes the preview. */
@RunWith(RobolectricTestRunner.class)
public class RecorderDispatchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a blank w by h ARGB PNG into the app's cache dir, so the capture case has real image
     * bounds to read. Each call makes a new temp file.
     */
    private File picture(int w, int h) throws Exception {
        File file = File.createTempFile("capture", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void captureIsPreviewedTurnedByItsBounds() throws Exception {
        RecordStep step = new RecordStep(context);
        step.pending = true;
        step.active = true;
        // 40 wide by 20 high is landscape, and the asserts below expect a rotation of 270 for it.
        step.file = picture(40, 20);
        // With argument -1 the rotation depends on the file's bounds alone. The call also clears
        // both pending and active, and it moves state to 1.
        new ActionDispatcher(12, new CaptureSession(step)).dispatch(-1);
        assertFalse(step.pending);
        assertFalse(step.active);
        assertEquals(270, step.next.rotation);
        assertSame(step.file, step.next.file);
        assertEquals(270f, step.output.getRotation(), 0f);
        assertEquals(1, step.state);

        // A portrait file (20 by 40) with the same -1 argument gives rotation 0.
        step.file = picture(20, 40);
        new ActionDispatcher(12, new CaptureSession(step)).dispatch(-1);
        assertEquals(0, step.next.rotation);
        // Same portrait file with argument 3: the rotation becomes 90, so the argument changes the
        // result for a given file.
        new ActionDispatcher(12, new CaptureSession(step)).dispatch(3);
        assertEquals(90, step.next.rotation);

        // Without a file only the pending mark goes.
        RecordStep empty = new RecordStep(context);
        empty.pending = true;
        // With file still null, the dispatch clears pending but builds no next preview.
        new ActionDispatcher(12, new CaptureSession(empty)).dispatch(-1);
        assertFalse(empty.pending);
        assertNull(empty.next);
    }

    @Test
    public void previewShownMarksTheToggleWhilePlaying() {
        RecordStep step = new RecordStep(context);
        step.next = recorder.PreviewInfo.create(0, null);
        step.next.label = "clip";
        NameUtil playing = new NameUtil(0, new TLRPC.TL_message(), false, false);
        // Case 10 with a NameUtil checks the toggle in the preview view, makes that view visible
        // and resets position to -1.
        new ActionDispatcher(10, new recorder.Runner(step)).dispatch(playing);
        assertTrue(((org.telegram.ui.Components.ToggleView) step.view.target).checked);
        assertEquals(android.view.View.VISIBLE, step.view.getVisibility());
        assertEquals(-1, step.position);
    }

    @Test
    public void recordingPlaysAndRatioAndCacheRules() {
        TLRPC.TL_message message = new TLRPC.TL_message();
        NameUtil recorded = new NameUtil(0, message, false, false);
        PlayerHolder player = new PlayerHolder();
        Helper helper = new Helper(new File(context.getCacheDir(), "round.mp4").getPath(), 1500);
        // player.nameUtil is not set yet, so the helper has no NameUtil to attach to and
        // recorded.helper stays null.
        new ActionDispatcher(8, player).dispatch(helper);
        assertEquals(null, recorded.helper);
        player.nameUtil = recorded;
        // Once nameUtil is set, the helper is attached and MediaController's playingMessage points
        // to the NameUtil. That singleton keeps the reference after this test.
        new ActionDispatcher(8, player).dispatch(helper);
        assertSame(helper, recorded.helper);
        assertSame(recorded, MediaController.getInstance().playingMessage);

        PreviewPanel panel = new PreviewPanel(new StepView(context), new RatioView(context));
        ProgressHolder progress = new ProgressHolder(new Holder(panel));
        // Without panel.info the value is still stored in progress.value, but the panel is left
        // untouched.
        new ActionDispatcher(99, progress).dispatch(1.5f);
        assertEquals(1.5f, progress.value, 0f);
        assertNull(panel.info);
        panel.info = recorder.PreviewInfo.create(0, null);
        // With info present, the same case sets info.flag and passes the value to the RatioView as
        // its ratio.
        new ActionDispatcher(99, progress).dispatch(0.75f);
        assertTrue(panel.info.flag);
        assertEquals(0.75f, panel.panel.ratio, 0f);

        CacheSession session = new CacheSession(2);
        session.cache[1] = new HashMap<Long, Object>();
        session.cache[1].put(7L, "x");
        // Slot 0 of the two-slot cache was never filled, so this call must not throw. The next key
        // targets slot 1 and removes entry 7, leaving that map empty.
        new ActionDispatcher(5, session).dispatch(new CacheKey(0, 7));
        new ActionDispatcher(5, session).dispatch(new CacheKey(1, 7));
        assertTrue(session.cache[1].isEmpty());
    }
}
