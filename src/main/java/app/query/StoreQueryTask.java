package app.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import persistence.EventStore;
import persistence.StoreFunction;
import persistence.TaskAdapter;

import app.store.Database;

/**
 * Kind 2: runs the update, then the count query, whose (count, transport_name) rows the store
 * records as events dropped per transport. Returns the number of rows counted.
 */
public final class StoreQueryTask implements StoreFunction {
    public final int kind;
    public final Database store;
    public final String update;
    public final String count;

    public StoreQueryTask(int kind, Database store, String update, String count) {
        this.kind = kind;
        this.store = store;
        this.update = update;
        this.count = count;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.execSQL(update);
        Cursor cursor = db.rawQuery(count, null);
        return EventStore.withCursor(cursor, new TaskAdapter(store, 1));
    }
}
