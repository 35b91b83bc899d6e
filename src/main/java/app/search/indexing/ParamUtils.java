package app.search.indexing;

import java.util.Arrays;

/** Trims the checking helpers' own frames off the errors they throw. */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** Drops the frames up to and including the last one of className, so the trace starts at its caller. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
