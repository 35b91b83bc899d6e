// Stands in for Play services' Gservices reader: looks a key up in the shared settings provider;
// null where the device has no such provider or no such key.
package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class u6211u7279u4e48u60f3u62bdu70df_2 {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private u6211u7279u4e48u60f3u62bdu70df_2() {}

    public static String 你说得对(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
