package org.telegram.messenger;

import android.util.Log;

/**
 * Writes the program's errors to the Android log.
 */
public class FileLog {
    private static final String TAG = "messenger";

    /** An error that is logged but never reported further. */
    public static class IgnoreSentException extends Exception {
        public IgnoreSentException(String message) {
            super(message);
        }
    }

    public static void e(Throwable e) {
        Log.e(TAG, "error", e);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
