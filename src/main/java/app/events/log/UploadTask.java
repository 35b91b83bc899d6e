package app.events.log;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import persistence.EventStore;
import storage.SqliteEventStore;
import storage.StoreGuard;
import transport.UploadTarget;

/**
 * Uploads the stored events of a target to its backend. Events the backend took leave the store;
 * when it refuses them their attempt count goes up and a retry is scheduled.
 */
public class UploadTask {
    public final Context context;
    public final EventStore eventStore;
    public final StoreGuard guard;
    public final Scheduler scheduler;
    /** Sends the events with these ids; true when the backend took them. */
    public final Predicate<List<Long>> backend;

    public UploadTask(Context context, SqliteEventStore eventStore, Scheduler scheduler, Predicate<List<Long>> backend) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = new StoreGuard(eventStore);
        this.scheduler = scheduler;
        this.backend = backend;
    }

    public void upload(UploadTarget target, int attempt) {
        SqliteEventStore store = (SqliteEventStore) eventStore;
        ArrayList<Long> ids = new ArrayList<>();
        try (Cursor cursor = store.db.rawQuery("SELECT _id FROM events WHERE transport_name = ?", new String[]{target.backendName})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        if (backend.test(ids)) {
            store.db.execSQL("DELETE FROM events WHERE _id IN " + app.store.Database.join(ids));
        } else {
            store.db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN " + app.store.Database.join(ids));
            scheduler.schedule(target, attempt + 1, false);
        }
    }
}
