/*
 * Each test builds a target, runs the merged task on it with one opcode and checks the state left
 * behind. Opcode 11 counts down a latch, 4 hands a fragment result on, 6 queues a task on a
 * source, 14 saves a string queue, and 19 starts loads up to a limit.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import androidx.fragment.app.u5bfcu5f15u5149u80fdu4e4bu529b_2;
import androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2;

import app.chart.data.ChatLinkSource;
import app.concurrent.TaskQueue;
import app.connectivity.ClickDispatcher;
import app.prefs.StringsHost;
import app.ui.LoadOperation;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/** Rules of the merged posted task: the start-up latch, the saved queue and the load selection. */
@RunWith(RobolectricTestRunner.class)
public class MergedTaskTest {

    /**
     * Builds a fresh task for every call and runs it at once on the calling thread.
     */
    private static void run(int opcode, Object target) {
        new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(opcode, target).run();
    }

    /** The latch opens at exactly zero; counting past zero records an error instead. */
    @Test
    public void latchReleasesAtZeroAndRecordsUnderflow() {
        AccountHolder latch = AccountHolder.getInstance(31);
        // With a count of 2, the first run leaves the latch closed and the second opens it with no
        // error.
        latch.count = 2;
        run(11, latch);
        assertFalse(latch.released);
        run(11, latch);
        assertTrue(latch.released);
        assertNull(latch.error);

        // This holder's count is never set. One run leaves it closed and records an
        // IllegalStateException.
        AccountHolder empty = AccountHolder.getInstance(32);
        run(11, empty);
        assertFalse(empty.released);
        assertTrue(empty.error instanceof IllegalStateException);
    }

    @Test
    public void fragmentResultReachesItsListenerOnce() {
        Object[] got = {null};
        u5bfcu5f15u5149u80fdu4e4bu529b_2 waiting = new u5bfcu5f15u5149u80fdu4e4bu529b_2(new u5bfcu5f15u5149u80fdu4e4bu529b_2.Owner(v -> got[0] = v), "result");
        run(4, waiting);
        assertEquals("result", got[0]);
        // The holder's waiting field is null after delivery, which is what keeps the result to one
        // hand-over.
        assertNull(waiting.导引光能之力);
    }

    @Test
    public void chatLinkTaskWaitsOnTheSourcesQueue() {
        ChatLinkSource source = new ChatLinkSource();
        run(6, source);
        // The task is read back from the host queue of the source. An id of 5 with the source as
        // target shows that opcode 6 queues the work rather than running it.
        u9010u6b65u53d1u6398Vu7684u771fu76f8_2 task = (u9010u6b65u53d1u6398Vu7684u771fu76f8_2) ((TaskQueue) source.host).poll();
        assertEquals(5, task.id);
        assertEquals(source, task.target);
    }

    @Test
    public void queueIsSavedWithASeparatorAfterEveryValue() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("merged", Context.MODE_PRIVATE);
        StringsHost host = new StringsHost(prefs, "q", ",");
        host.queue.add("a");
        host.queue.add("b");
        run(14, host);
        // Each value is followed by the separator, so two values give a,b, with a trailing comma.
        assertEquals("a,b,", prefs.getString("q", null));
    }

    /** With a limit of 3 and a skip at index 1, indices 0, 2 and 3 start; the rest wait. */
    @Test
    public void skippedLoadsDoNotUseUpASlot() {
        ClickDispatcher sorter = new ClickDispatcher(0, 33);
        int[] started = new int[5];
        for (int i = 0; i < 5; i++) {
            int n = i;
            // Each load counts its own starts in started[n].
            LoadOperation op = new LoadOperation(() -> started[n]++, 1, 0);
            op.skip = i == 1;
            sorter.source.add(op);
        }
        // scheduled is set beforehand, so the run can be seen clearing it.
        sorter.scheduled = true;
        run(19, sorter);
        assertEquals("[1, 0, 1, 1, 0]", java.util.Arrays.toString(started));
        // items holds the three loads that started, and scheduled going false shows the pass
        // finished.
        assertEquals(3, sorter.items.size());
        assertFalse(sorter.scheduled);
    }
}
