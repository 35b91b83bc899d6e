package org.telegram.SQLite;

import android.database.Cursor;

import org.telegram.tgnet.NativeByteBuffer;

/**
 * Rows of a query, read one at a time with {@link #next()}; columns are numbered from 0.
 */
public class SQLiteCursor {
    private final Cursor cursor;

    SQLiteCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean next() {
        return cursor.moveToNext();
    }

    public int intValue(int column) {
        return cursor.getInt(column);
    }

    public long longValue(int column) {
        return cursor.getLong(column);
    }

    /** The column's blob in a buffer for reading, or null when the column is NULL. */
    public NativeByteBuffer byteBufferValue(int column) {
        byte[] bytes = cursor.isNull(column) ? null : cursor.getBlob(column);
        return bytes == null ? null : new NativeByteBuffer(bytes);
    }

    public void dispose() {
        cursor.close();
    }

    public boolean 和他们一起击败强敌() {
        return next();
    }

    public int 导引元素之力(int column) {
        return intValue(column);
    }

    public NativeByteBuffer 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(int column) {
        return byteBufferValue(column);
    }

    public void 在这里被神选中的人将被授予神之眼() {
        dispose();
    }
}
