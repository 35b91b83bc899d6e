package storage;

import android.database.Cursor;

/** Keeps the event store within its age limit: events older than maxAgeMs are dropped and counted. */
public class StoreGuard {
    public final SqliteEventStore store;

    public StoreGuard(SqliteEventStore store) {
        this.store = store;
    }

    /** Drops the too-old events, recording how many per transport; returns how many went. */
    public int dropExpired() {
        String[] bound = {String.valueOf(store.clock.getTime() - store.config.maxAgeMs)};
        try (Cursor cursor = store.db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", bound)) {
            while (cursor.moveToNext()) {
                store.recordDropped(cursor.getString(1), cursor.getLong(0));
            }
        }
        return store.db.delete("events", "timestamp_ms < ?", bound);
    }
}
