/*
 * Starts LaunchActivity with the application marked debuggable and DebugFlags.logsEnabled switched
 * on. It then waits for the start-up queue to drain twice and reads the log messages Robolectric
 * captured. The pre-init, post-init and completion lines must appear in that order. logsEnabled is
 * shared static state, so its earlier value is put back in a finally block whatever the outcome.
 */
package org.telegram.ui;

import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.telegram.messenger.Utilities;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DebugFlags;

/** Starting the launcher activity runs the start-up task on the global queue through to completion. */
@RunWith(RobolectricTestRunner.class)
public class LaunchStartUpTest {

    /**
     * Joins every captured message, one per line, ignoring tag and level, so a single indexOf can
     * find each marker anywhere in the run.
     */
    private static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void launchingRunsStartUpToCompletion() throws Exception {
        // The flag is OR-ed in, so the other flags already on the application info are kept.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        boolean logsEnabled = DebugFlags.logsEnabled;
        DebugFlags.logsEnabled = true;
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            // Stage 0 queues stage 1 behind whatever is queued when it runs: two flushes see both.
            for (int i = 0; i < 2; i++) {
                CountDownLatch done = new CountDownLatch(1);
                // The latch counts down only when the queue reaches this runnable, so a successful
                // await means everything posted before it has run; the 10 second limit turns a
                // stuck queue into a failure instead of a hang.
                Utilities.在这里被神选中的人将被授予神之眼.postRunnable(done::countDown);
                assertTrue(done.await(10, TimeUnit.SECONDS));
            }
        } finally {
            // Restored even when an assertion inside the try throws.
            DebugFlags.logsEnabled = logsEnabled;
        }
        String text = logs();
        // indexOf returns -1 for a missing line. Requiring pre >= 0 with strict order, e.g. pre 0,
        // post 40, complete 80, therefore also fails when post or complete is missing.
        int pre = text.indexOf("LaunchActivity PRE INIT APP"), post = text.indexOf("LaunchActivity POST INIT APP");
        int complete = text.indexOf("LaunchActivity app init complete in ");
        // The whole log text is the failure message, so a failure shows what was actually logged.
        assertTrue(text, pre >= 0 && pre < post && post < complete);
    }
}
