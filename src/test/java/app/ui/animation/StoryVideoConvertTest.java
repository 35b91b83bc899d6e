/*
 * Runs DimenUtil's video conversion for real on its own thread and waits for it by polling the
 * main looper. converting prepares a ClickDispatcher2 editor that is active with a pending output
 * file. Finishing the conversion must clear both of these and restart playback. The watcher is
 * given the source through an ImageWriter, the output file, and three editor callbacks:
 * Dispatcher, FixedResultFunction and AnimalFriend in mode 2. A null nameUtil on the watcher marks
 * it as done. One test converts a readable file; the other a missing one, which must delete the
 * output and show the notice.
 */
package app.ui.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The editor's video conversion watched by DimenUtil: progress, the done action, and the failure notice (AnimalFriend). */
@RunWith(RobolectricTestRunner.class)
public class StoryVideoConvertTest {
    /**
     * The account slot DimenUtil is created for.
     */
    private static final int ACCOUNT = 7;

    /** The conversion runs on its own thread and reports through the main looper: idle it until the watcher is done. */
    private static void idleUntil(BooleanSupplier done) {
        // The limit is 10 seconds of wall-clock time, not looper time, because the conversion runs
        // on a real thread.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs whatever the conversion thread has posted, then yields so that thread
            // can go on.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // Fails the test if the watcher has not finished within the limit.
        assertTrue(done.getAsBoolean());
    }

    private static ClickDispatcher2 converting(File out) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickDispatcher2 editor = new ClickDispatcher2(activity);
        // Active plus a pending file is the state the watcher must clear when it finishes.
        editor.active = true;
        editor.pendingConversion = out;
        return editor;
    }

    @Test
    public void convertedFileIsWrittenWithProgressThenTheEditorPlaysAgain() throws Exception {
        File dir = Files.createTempDirectory("convert").toFile();
        File source = new File(dir, "in.mp4");
        byte[] bytes = new byte[100_000];
        // The (byte) cast wraps, so the bytes repeat 0..255; the output is expected to match them
        // byte for byte.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        Files.write(source.toPath(), bytes);
        File out = new File(dir, "out.mp4");
        ClickDispatcher2 editor = converting(out);

        DimenUtil watcher = new DimenUtil(ACCOUNT, new ImageWriter(source, null), out, new Dispatcher(editor),
                new FixedResultFunction(editor), new AnimalFriend(editor, 2));
        idleUntil(() -> watcher.nameUtil == null);

        // Output equal to the input shows the whole file was written.
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
        // Progress ends at 1 within 0.001.
        assertEquals(1f, editor.conversionProgress, 0.001f);
        assertNull(editor.pendingConversion);
        assertFalse(editor.active);
        assertTrue(editor.playing);
        // After a success the failure notice stays hidden.
        assertEquals(View.GONE, editor.notifier.getVisibility());
    }

    /** An unreadable source: the half-written file goes, the notice says so, and the editor plays on. */
    @Test
    public void failedConversionDeletesTheFileAndShowsTheNotice() throws Exception {
        File dir = Files.createTempDirectory("convert").toFile();
        File out = new File(dir, "out.mp4");
        // A one-byte file is written first, so its deletion can be seen.
        Files.write(out.toPath(), new byte[]{1});
        ClickDispatcher2 editor = converting(out);

        // The source file is never created, so the conversion can't read it.
        DimenUtil watcher = new DimenUtil(ACCOUNT, new ImageWriter(new File(dir, "missing.mp4"), null), out,
                new Dispatcher(editor), new FixedResultFunction(editor), new AnimalFriend(editor, 2));
        idleUntil(() -> watcher.nameUtil == null);

        assertFalse(out.exists());
        assertEquals(View.VISIBLE, editor.notifier.getVisibility());
        // The notice shows this exact text.
        assertEquals("The video could not be converted", editor.notifier.textView.getText().toString());
        assertFalse(editor.active);
        assertTrue(editor.playing);
        // Ending the pause hides the notice.
        editor.paused = true;
        // AnimalFriend in mode 1 ends the pause that was set just before.
        new AnimalFriend(editor, 1).run();
        assertFalse(editor.paused);
        assertEquals(View.GONE, editor.notifier.getVisibility());
    }
}
