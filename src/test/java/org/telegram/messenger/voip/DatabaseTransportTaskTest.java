/*
 * Tests DatabaseTransportTask on an in-memory SQLite database made from the events and
 * transport_contexts statements in MessagesStorage.TABLES, and through one send via
 * MessagingServer. The tests build the task three ways: with a cut-off time and an EventStore to
 * purge events, with a time and a BackendContext to store a next-request time, and with a peer and
 * an account list to send an item with processRequest.
 */
package org.telegram.messenger.voip;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import callbacks.SendItem;
import persistence.EventStore;
import server.MessagingServer;
import transport.BackendContext;
import types.Priority;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import testing.Network;

/** The merged tasks: event purge, transport next-request time, send to a picked chat. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTransportTaskTest {

    /**
     * A null path gives an in-memory database. Only statements containing " events(" or "
     * transport_contexts(" are run, so the table shapes come from the app's own SQL.
     */
    private static SQLiteDatabase eventDb() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        for (String sql : MessagesStorage.TABLES) {
            if (sql.contains(" events(") || sql.contains(" transport_contexts(")) {
                db.execSQL(sql);
            }
        }
        return db;
    }

    /**
     * Reads column 0 of the first row as a long; used both for COUNT(*) and for single-value
     * selects.
     */
    private static long count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void purgeDeletesOnlyOlderEventsAndCountsThemPerTransport() {
        SQLiteDatabase db = eventDb();
        // With a cut of 100, timestamps 10, 20 and 30 are older and 100 is not, so three rows go:
        // two for a and one for b.
        db.execSQL("INSERT INTO events(transport_name, timestamp_ms) VALUES ('a', 10), ('a', 20), ('b', 30), ('b', 100)");
        EventStore store = new EventStore();

        // The count comes back as an Object. Comparing it with 3 in assertEquals needs it to be a
        // boxed Integer equal to 3.
        Object deleted = new DatabaseTransportTask(0, 100, store).apply(db);

        assertEquals(3, deleted);
        assertEquals(1, count(db, "SELECT COUNT(*) FROM events"));
        assertEquals(Long.valueOf(2), store.droppedCounts.get("a"));
        assertEquals(Long.valueOf(1), store.droppedCounts.get("b"));
    }

    @Test
    public void nextRequestTimeKeepsOneRowPerBackendAndPriority() {
        SQLiteDatabase db = eventDb();
        // The same backend and priority are written twice, and the later write replaces the
        // earlier one, so 900 is kept. HIGHEST gets its own row.
        new DatabaseTransportTask(500, new BackendContext("cct", Priority.DEFAULT)).apply(db);
        new DatabaseTransportTask(900, new BackendContext("cct", Priority.DEFAULT)).apply(db);
        new DatabaseTransportTask(700, new BackendContext("cct", Priority.HIGHEST)).apply(db);

        assertEquals(2, count(db, "SELECT COUNT(*) FROM transport_contexts"));
        // These selects show that DEFAULT is stored as priority 0 and HIGHEST as 2.
        assertEquals(900, count(db, "SELECT next_request_ms FROM transport_contexts WHERE priority = 0"));
        assertEquals(700, count(db, "SELECT next_request_ms FROM transport_contexts WHERE priority = 2"));
    }

    @Test
    public void pickedChatGetsTheItemSent() throws Exception {
        MessagingServer server = MessagingServer.reset();
        // Both users exist on the server; account 0 then logs in as 8101.
        server.addUser(8101, "Me", "me8101", "8101");
        server.addUser(8102, "Peer", "peer8102", "8102");
        server.login(0, 8101);

        // The task targets peer 8102 on account 0; the SendItem's text is what must arrive.
        new DatabaseTransportTask(0, 8102, new int[]{0}).processRequest(new SendItem("picked"), 0, true, 0);
        // Lets account 0's pending requests complete, so the server has stored the message before
        // it is read.
        Network.flush(0);

        assertEquals("picked", server.getMessages(8102).get(0).message);
    }
}
