/*
 * Tests a group of small runnable tasks one at a time, each built and run directly on the test
 * thread. The effect is then read after draining the main looper, a worker queue or a latch,
 * through preferences, the log, text selection or captured arrays. Native graphics mode lets the
 * TextView measure and lay out real text, which the link-tap test needs to map a touch point to a
 * character offset.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.Utilities;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Deferred chat tasks, start-up, the language pack patch, link taps and the document index. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTasksTest {

    @Test
    public void dispatchTaskHandsItsItemsOn() {
        ArrayList<Object> got = new ArrayList<>();
        ArrayList<Object> items = new ArrayList<>();
        new DispatchTask4(new Callback() {
            @Override
            public void onResult(Object result) {
                got.add(result);
            }
        }, items, 1).run();
        // With mode 0 and a null callback the task must do nothing, which is why only one result
        // is collected.
        new DispatchTask4(null, items, 0).run();
        assertEquals(1, got.size());
        // Compared by identity: the callback receives the same list instance that was passed in.
        assertTrue(got.get(0) == items);
    }

    /** Mode 0 only reposts; the pack is marked patched per language, then the callback runs and patching ends. */
    @Test
    public void languagePackPatchFinishesOnTheUiThread() {
        vFileManager packs = new vFileManager();
        packs.patching = true;
        boolean[] done = {false};
        // The callback copies the patching flag at the moment it runs. done[0] true combined with
        // patching false afterwards means the flag is cleared only after the callback.
        new TextUtilsKt(packs, "de", () -> done[0] = packs.patching, 0).run();
        // Nothing is written before the looper runs, because mode 0 only posts the work.
        assertFalse(AccountHolder.getPreferences().getBoolean("langpack_patchedde", false));

        ShadowLooper.idleMainLooper();
        assertTrue(AccountHolder.getPreferences().getBoolean("langpack_patchedde", false));
        // The key is "langpack_patched" followed by the language code, so the "en" entry stays
        // unset.
        assertFalse(AccountHolder.getPreferences().getBoolean("langpack_patcheden", false));
        assertTrue(done[0]);
        assertFalse(packs.patching);
    }

    @Test
    public void startUpInitialisesThenCompletesOnTheGlobalQueue() throws Exception {
        boolean logs = DebugFlags.logsEnabled;
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        // The logging flag is restored in finally so later tests see its previous value. The
        // debuggable bit is set on the application info for this run.
        DebugFlags.logsEnabled = true;
        try {
            new InitTask(0, System.currentTimeMillis(), "T", "app").run();
            // The countdown is posted behind the task's work on the same queue, so when the latch
            // opens, the work queued before it has run.
            CountDownLatch done = new CountDownLatch(1);
            Utilities.在这里被神选中的人将被授予神之眼.postRunnable(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            DebugFlags.logsEnabled = logs;
        }
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        String text = log.toString();
        // The whole log is the failure message, so a broken order prints every line. The three
        // markers must appear in the order pre-init, post-init, then complete.
        assertTrue(text, text.indexOf("T PRE INIT APP") < text.indexOf("T POST INIT APP"));
        assertTrue(text, text.indexOf("T POST INIT APP") < text.indexOf("T app init complete in "));
    }

    private static TextView laidOut(CharSequence text) {
        // Measuring and laying out at 400 by 200 gives the view a Layout, which the movement
        // method needs to turn touch coordinates into text offsets.
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setText(text, TextView.BufferType.SPANNABLE);
        tv.setLayoutParams(new android.view.ViewGroup.LayoutParams(400, 200));
        tv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tv.layout(0, 0, 400, 200);
        return tv;
    }

    private static boolean tap(SelectionClearingLinkMovementMethod method, TextView tv, int action) {
        // The point x 15, y 10 falls on "link" in the first line; the selection end of 4 after
        // ACTION_DOWN confirms the hit.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 15, 10, 0);
        return method.onTouchEvent(tv, (android.text.Spannable) tv.getText(), e);
    }

    /** A tap opens the link and clears the selection; the Object form (mode 2) leaves it. */
    @Test
    public void linkTapClicksAndClearsSelection() {
        int[] clicks = {0};
        SpannableString s = new SpannableString("link and more text");
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicks[0]++;
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv = laidOut(s);
        SelectionClearingLinkMovementMethod method = new SelectionClearingLinkMovementMethod();
        assertTrue(tap(method, tv, MotionEvent.ACTION_DOWN));
        // Pressing down selects the span's range, 0 to 4.
        assertEquals(4, Selection.getSelectionEnd(tv.getText()));
        assertTrue(tap(method, tv, MotionEvent.ACTION_UP));
        assertEquals(1, clicks[0]);
        // After the up event the click has run and the selection is removed, so the end reads -1.
        assertEquals(-1, Selection.getSelectionEnd(tv.getText()));

        // The same view and span are reused. The click still fires, bringing the count to 2, but
        // this form keeps the selection at 4.
        SelectionClearingLinkMovementMethod keeping = new SelectionClearingLinkMovementMethod((Object) "x");
        tap(keeping, tv, MotionEvent.ACTION_DOWN);
        tap(keeping, tv, MotionEvent.ACTION_UP);
        assertEquals(2, clicks[0]);
        assertEquals(4, Selection.getSelectionEnd(tv.getText()));
    }

    /** Mode 0 reads bit 0 of the path's flags, other modes whether the path is known; quotes are safe. */
    @Test
    public void documentIndexQueries() throws Exception {
        android.database.sqlite.SQLiteDatabase db = MessagesStorage.getInstance(0).database.db;
        // The table is emptied first so only these three rows can match. In SQL, '/it''s' stores
        // the path /it's, so the third row tests a quote inside the queried value.
        db.execSQL("DELETE FROM paths");
        db.execSQL("INSERT INTO paths(document_id, path, flags) VALUES(1, '/a', 3), (2, '/b', 2), (3, '/it''s', 1)");
        DocumentIndex.DatabaseHost host = new DocumentIndex.DatabaseHost(0);
        String[] paths = {"/a", "/b", "/it's", "/none"};
        boolean[] bit = new boolean[4], known = new boolean[4];
        for (int i = 0; i < paths.length; i++) {
            boolean[] flag = {false}, found = {false};
            // Each of the two queries counts the latch down once, so a count of 0 right after
            // run() shows both finished synchronously.
            CountDownLatch latch = new CountDownLatch(2);
            new PathFlagQuery(host, paths[i], flag, latch, 0).run();
            new PathFlagQuery(host, paths[i], found, latch, 1).run();
            assertEquals(0, latch.getCount());
            bit[i] = flag[0];
            known[i] = found[0];
        }
        // Flags 3 and 1 have bit 0 set and flag 2 does not, so /a and /it's are true. /none has no
        // row, so it is false in both arrays.
        assertArrayEquals(new boolean[]{true, false, true, false}, bit);
        assertArrayEquals(new boolean[]{true, true, true, false}, known);
    }
}
