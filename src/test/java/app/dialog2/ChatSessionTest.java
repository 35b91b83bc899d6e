/*
 * Edits a GuideTeamView's rows with ChatSession runnables, first posted to the main looper and
 * then run directly, and checks each row's "name\ntext" label. Two constructor forms are used: one
 * with the view last, and one with the view first plus a row index and a final int. A removal
 * request is expected to leave alone a row whose text no longer matches.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Posted guide-row work: insert, set texts, and take out only an unchanged row. */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    /**
     * Each row is a TextView whose label is the name, a newline and the text.
     */
    private static String text(GuideTeamView view, int position) {
        return ((TextView) view.getChildAt(position)).getText().toString();
    }

    @Test
    public void postedWorkEditsGuideRows() {
        GuideTeamView view = new GuideTeamView(RuntimeEnvironment.getApplication());
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new ChatSession(0, "Ann", "design", view));
        main.post(new ChatSession(0, "Bob", "code", view));
        main.post(new ChatSession(view, "Bob", 1, "review", 0));
        main.post(new ChatSession(view, "Cid", 7, "tests", 0));
        // Posted work runs only when the looper is idled, in posting order; afterwards no row
        // holds Ann.
        ShadowLooper.idleMainLooper();
        assertEquals(3, view.getChildCount());
        assertEquals("Bob\ncode", text(view, 0));
        assertEquals("Bob\nreview", text(view, 1));
        assertEquals("Cid\ntests", text(view, 2));

        // Row 1 now reads review, not code, so this request must leave all three rows in place.
        new ChatSession(view, "Bob", 1, "code", 2).run();
        assertEquals("changed row stays", 3, view.getChildCount());
        new ChatSession(view, "Bob", 1, "review", 5).run();
        new ChatSession(view, "Bob", 9, "code", 2).run();
        // The two further calls remove exactly one row between them, and Cid's row moves up to
        // index 1.
        assertEquals(2, view.getChildCount());
        assertEquals("Cid\ntests", text(view, 1));
    }
}
