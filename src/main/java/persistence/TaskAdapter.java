package persistence;

import android.database.Cursor;

/** Reads a cursor for a store; kind 1 reads (count, transport_name) rows as dropped events. */
public class TaskAdapter implements StoreFunction {
    private final EventStore store;
    private final int kind;

    public TaskAdapter(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        int rows = 0;
        while (cursor.moveToNext()) {
            if (kind == 1) {
                store.recordDropped(cursor.getString(1), cursor.getLong(0));
            }
            rows++;
        }
        return rows;
    }
}
