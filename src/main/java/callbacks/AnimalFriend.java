package callbacks;

import android.database.Cursor;

/** A function over a query's cursor; kind picks it. 9: whether the query found a row. */
public final class AnimalFriend {
    public final int kind;

    public AnimalFriend(int kind) {
        this.kind = kind;
    }

    public Object apply(Cursor cursor) {
        if (kind == 9) {
            return Boolean.valueOf(cursor.moveToNext());
        }
        throw new IllegalArgumentException("cursor function " + kind);
    }
}
