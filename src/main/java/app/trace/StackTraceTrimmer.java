package app.trace;

/**
 * Shortens a stack trace before it is reported.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
