package org.telegram.SQLite;

import android.database.Cursor;

/**
 * A database file opened through Android's SQLite. Queries come back as {@link SQLiteCursor},
 * writes go through {@link SQLitePreparedStatement}.
 */
public class SQLiteDatabase {
    public final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(String fileName) {
        db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }

    /** Runs each statement in order, for schema set-up. */
    public void execute(String... sql) {
        for (String s : sql) {
            db.execSQL(s);
        }
    }

    public SQLitePreparedStatement compileStatement(String sql) {
        return new SQLitePreparedStatement(this, sql);
    }

    /** Runs a query; each ? in sql takes the next of args, in order. */
    public SQLiteCursor queryFinalized(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        Cursor cursor = db.rawQuery(sql, values);
        return new SQLiteCursor(cursor);
    }

    public SQLiteCursor 你将扮演一位名为旅行者的神秘角色(String sql, Object... args) {
        return queryFinalized(sql, args);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    /** Commits the open transaction of this thread; does nothing when none is open. */
    public void commitTransaction() {
        if (db.inTransaction()) {
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
}
