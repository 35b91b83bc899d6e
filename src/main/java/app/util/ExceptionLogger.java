package app.util;

import android.util.Log;

/**
 * Logs caught exceptions.
 */
public final class ExceptionLogger {

    /** Logs e; with withStack the stack trace is logged too. */
    public static void log(Throwable e, boolean withStack) {
        if (withStack) {
            Log.e("ExceptionLogger", e.toString(), e);
        } else {
            Log.e("ExceptionLogger", e.toString());
        }
    }
}
