package app.config;

import android.util.Log;

/**
 * The program's log: messages and errors go to the Android log under one tag.
 */
public final class Logger2 {
    private static final String TAG = "Nullgram";
    public static final Logger2 instance = new Logger2();

    private Logger2() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message, Throwable e) {
        Log.d(TAG, message, e);
    }

    public static void log(Throwable e) {
        logError(e);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void length(String message) {
        Log.d(TAG, message);
    }

    /** Marks a point where the caller waits. */
    public static void await(String message) {
        Log.i(TAG, message);
    }

    public static void mode(String message) {
        Log.w(TAG, message);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void TintedDrawable(Throwable e) {
        logError(e);
    }
}
