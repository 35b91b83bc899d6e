package app.util;

import android.util.Log;

/**
 * Reports caught errors to the log.
 */
public final class ErrorReporter {

    /** Logs e; with withStack the stack trace is logged too. */
    public static void report(Throwable e, boolean withStack) {
        if (withStack) {
            Log.e("ErrorReporter", e.toString(), e);
        } else {
            Log.e("ErrorReporter", e.toString());
        }
    }
}
