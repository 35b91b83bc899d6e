package app.events.log;

import android.content.ContentValues;

import encoding.PriorityMapping;
import storage.SqliteEventStore;
import transport.UploadTarget;

/**
 * Plans retries with a doubling wait: try n waits baseDelayMs * 2^(n-1) (at most maxDelayMs);
 * the time of the next try is stored as the target's next_request_ms. force tries at once.
 */
public class RetryScheduler implements Scheduler {
    public final SqliteEventStore store;
    public final long baseDelayMs;
    public final long maxDelayMs;

    public RetryScheduler(SqliteEventStore store, long baseDelayMs, long maxDelayMs) {
        this.store = store;
        this.baseDelayMs = baseDelayMs;
        this.maxDelayMs = maxDelayMs;
    }

    public long delayFor(int attempt) {
        long delay = baseDelayMs << Math.min(Math.max(attempt - 1, 0), 30);
        return Math.min(delay, maxDelayMs);
    }

    @Override
    public void schedule(UploadTarget target, int attempt, boolean force) {
        long next = store.clock.getTime() + (force ? 0 : delayFor(attempt));
        String priority = String.valueOf(PriorityMapping.toInt(target.priority));
        ContentValues values = new ContentValues();
        values.put("next_request_ms", next);
        int updated = store.db.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{target.backendName, priority});
        if (updated < 1) {
            values.put("backend_name", target.backendName);
            values.put("priority", PriorityMapping.toInt(target.priority));
            store.db.insert("transport_contexts", null, values);
        }
    }
}
