package persistence;

import android.database.Cursor;

import java.util.HashMap;

/** Keeps counts of events dropped per transport before they could be sent. */
public class EventStore {
    public final HashMap<String, Long> droppedCounts = new HashMap<>();

    public synchronized void recordDropped(String transportName, long count) {
        Long old = droppedCounts.get(transportName);
        droppedCounts.put(transportName, (old != null ? old : 0) + count);
    }

    /** Runs function over cursor and closes it. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
