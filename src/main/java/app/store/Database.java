package app.store;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import persistence.EventStore;
import persistence.StoreFunction;

/**
 * The event database (events and transport_contexts tables). Each piece of work runs in one
 * transaction; counts of events given up on are kept as dropped, per transport.
 */
public class Database extends EventStore {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs work on the database in one transaction and returns its result; a throw rolls it back. */
    public synchronized Object execute(StoreFunction work) {
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The ids as an SQL list, e.g. (1, 2, 3). */
    public static String join(Iterable ids) {
        StringBuilder out = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            out.append(Long.parseLong(String.valueOf(it.next())));
            if (it.hasNext()) {
                out.append(", ");
            }
        }
        return out.append(')').toString();
    }
}
