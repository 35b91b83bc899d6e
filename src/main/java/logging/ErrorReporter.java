package logging;

import org.telegram.messenger.FileLog;

/** Reports an error caught in background work to the app log; fatal ones are marked so. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable e, boolean fatal) {
        if (fatal) {
            FileLog.e("fatal: " + e);
        }
        FileLog.e(e);
    }
}
