package log;

import org.telegram.messenger.FileLog;

/** Writes a caught error to the app's log. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** fatal errors are logged with their stack trace, others as one line. */
    public static void log(Throwable error, boolean fatal) {
        if (fatal) {
            FileLog.e(error);
        } else {
            FileLog.e(String.valueOf(error));
        }
    }
}
