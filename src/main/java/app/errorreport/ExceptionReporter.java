package app.errorreport;

import android.util.Log;

import app.report.ReportExtras;

/**
 * Reports a caught error together with the report extras noted so far.
 */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable e) {
        Log.e("ExceptionReporter", "reported " + ReportExtras.snapshot(), e);
    }
}
