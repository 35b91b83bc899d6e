/*
 * Checks, through Robolectric's ShadowLog, which throwables ExceptionLogger writes as errors and
 * which it also hands to the reporter. reported looks for an entry under the ExceptionReporter tag
 * that carries the same throwable and the note set by companions. logged looks for any error-level
 * entry that carries the throwable.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.video.MediaCodecVideoConvertor;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Errors are always logged; only real failures are reported, with the notes taken so far. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionLoggerTest {

    /**
     * Throwables are matched by identity (==), so an equal but different exception does not count.
     */
    private static boolean reported(Throwable e) {
        return ShadowLog.getLogsForTag("ExceptionReporter").stream().anyMatch(l -> l.throwable == e && l.msg.contains("msg=note"));
    }

    private static ShadowLog.LogItem logged(Throwable e) {
        return ShadowLog.getLogs().stream().filter(l -> l.throwable == e && l.type == Log.ERROR).findFirst().orElse(null);
    }

    /** Saving a file that is gone: logged as an error, not reported. */
    @Test
    public void missingFileSaveIsLoggedNotReported() {
        // The path does not exist, so the save fails with a FileNotFoundException whose message is
        // that path.
        MediaController.导引反恐之力("/nonexistent/x.jpg", RuntimeEnvironment.getApplication(), 0, null, null, null);
        Throwable e = ShadowLog.getLogs().stream().filter(l -> l.throwable instanceof FileNotFoundException).findFirst().get().throwable;
        assertEquals("/nonexistent/x.jpg", e.getMessage());
        assertFalse(reported(e));
    }

    @Test
    public void onlyRealFailuresAreReported() {
        // Sets the note that a report must carry, seen in the log message as msg=note.
        ExceptionLogger.companions("note");
        IOException real = new IOException();
        ExceptionLogger.log(real, true);
        assertTrue(reported(real));
        Throwable[] quiet = {new InterruptedException(), new MediaCodecVideoConvertor.ConversionCanceledException(), new FileLog.IgnoreSentException("x"), new IOException()};
        for (Throwable e : quiet) {
            // The first three quiet throwables are logged with true and the last IOException with
            // false. Each must still appear as an error entry, yet none may reach the reporter.
            ExceptionLogger.log(e, e != quiet[3]);
            assertTrue(logged(e) != null);
            assertFalse(reported(e));
        }
    }
}
