/*
 * Checks how EventDropLogger behaves as three different helpers, depending on which constructor is
 * used. The first test runs it against account 0's SQLite database and reads back the per-source,
 * per-reason drop counts. The next two tests install it as an ImageReceiver delegate and watch
 * what reaches a list-backed Sink and a temp file. The last test calls setAdminRights and checks
 * maps and a list on the objects it was built with. That last test only asserts after the main
 * looper has been idled.
 */
package app.events.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Wu;
import org.telegram.ui.s8;
import org.robolectric.shadows.ShadowLooper;

import modes.Mode;
import sinks.Sink;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** Dropped-event counts: a first drop inserts the row, later drops for the same source and reason add to it. */
@RunWith(RobolectricTestRunner.class)
public class EventDropLoggerTest {

    /**
     * Returns the stored count for one source and reason pair, or -1 when no row matches, so a row
     * that is missing can be told apart from a row holding zero.
     */
    private static long count(SQLiteDatabase db, String source, int reason) {
        try (Cursor c = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{source, Integer.toString(reason)})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    @Test
    public void dropsAreCountedPerSourceAndReason() {
        // Every logger in this test writes through the same database handle of account 0.
        SQLiteDatabase db = MessagesStorage.getInstance(0).database.db;
        // Source vision6401, reason 2: the first drop of 3 inserts the row and the drop of 2 adds
        // to it, giving 5. Reason 7 gets its own row holding 4.
        new EventDropLogger("vision6401", 3L, new Mode(2)).apply(db);
        new EventDropLogger("vision6401", 2L, new Mode(2)).apply(db);
        new EventDropLogger("vision6401", 4L, new Mode(7)).apply(db);
        assertEquals(5, count(db, "vision6401", 2));
        assertEquals(4, count(db, "vision6401", 7));
        // other6401 was never logged, so no row exists and the helper returns -1.
        assertEquals(-1, count(db, "other6401", 2));
    }

    @Test
    public void aSetImageIsSavedToTheFileAndHandedToTheSink() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        ArrayList<Object> delivered = new ArrayList<>();
        ImageReceiver receiver = new ImageReceiver();
        // Built with a sink, an id and a file, the logger serves as the receiver's delegate. Each
        // delivery to the sink is appended to the delivered list.
        receiver.setDelegate(new EventDropLogger((Sink) delivered::add, 77L, file));
        receiver.setImageBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        // The saved file is only checked after a runnable posted to the same queue has run, so any
        // file write queued before it has finished. Ten seconds is the upper bound before the test
        // fails.
        CountDownLatch written = new CountDownLatch(1);
        Utilities.导引元素之力.postRunnable(written::countDown);
        assertTrue(written.await(10, TimeUnit.SECONDS));
        // The sink gets a Pair whose first element is the id passed to the constructor.
        assertEquals(77L, ((Pair) delivered.get(0)).first);
        // A decoded width of 4 shows that the 4 by 3 bitmap was written to the file.
        assertEquals(4, BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    @Test
    public void aDrawableWithoutABitmapHandsTheSinkNull() {
        ArrayList<Object> delivered = new ArrayList<>();
        ImageReceiver receiver = new ImageReceiver();
        // The file name does not matter here because nothing is expected to be saved.
        receiver.setDelegate(new EventDropLogger((Sink) delivered::add, 77L, new File("unused")));
        receiver.setImageBitmap(new ColorDrawable(0xffff0000));
        // A ColorDrawable has no bitmap to save, so the sink gets exactly one null, and it gets it
        // without any wait on the queue.
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    @Test
    public void adminRightsAreGrantedThenTakenBack() {
        Wu admins = new Wu();
        s8 screen = new s8();
        TLRPC.TL_chatAdminRights rights = new TLRPC.TL_chatAdminRights();
        // Passing true grants the rights object and the rank for id 6421. The effects only show
        // once the main looper has been idled.
        new EventDropLogger(admins, 6421L, screen).setAdminRights(true, rights, "mod");
        ShadowLooper.idleMainLooper();
        assertEquals(rights, admins.adminRights.get(6421L));
        assertEquals("mod", admins.ranks.get(6421L));
        assertEquals(1, screen.linkedPeers.size());
        // Passing false with null rights and rank undoes the grant. Both the rights map and the
        // linked-peers list end up empty.
        new EventDropLogger(admins, 6421L, screen).setAdminRights(false, null, null);
        ShadowLooper.idleMainLooper();
        assertTrue(admins.adminRights.isEmpty() && screen.linkedPeers.isEmpty());
    }
}
