package storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.store.Database;
import time.WallClock;

/**
 * The event database (events, transport_contexts) with a clock and a lock timeout: critical
 * sections run in one transaction, waiting for a locked database at most lockTimeoutMs.
 */
public class SqliteEventStore extends Database {
    /** Work run under the store's lock. */
    public interface CriticalSection {
        Object execute();
    }

    public static class Config {
        public final long lockTimeoutMs;
        /** Events older than this are dropped before an upload. */
        public final long maxAgeMs;

        public Config(long lockTimeoutMs, long maxAgeMs) {
            this.lockTimeoutMs = lockTimeoutMs;
            this.maxAgeMs = maxAgeMs;
        }
    }

    public final WallClock clock;
    public final Config config;

    public SqliteEventStore(SQLiteDatabase db, WallClock clock, Config config) {
        super(db);
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    /** Runs section in one transaction; a lock held past lockTimeoutMs throws SynchronizationException. */
    public synchronized Object runCritical(CriticalSection section) {
        long start = clock.getTime();
        while (true) {
            try {
                db.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (clock.getTime() >= start + config.lockTimeoutMs) {
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
                }
                SystemClock.sleep(50);
            }
        }
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
