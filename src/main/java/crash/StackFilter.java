package crash;

import app.trace.StackTraceTrimmer;

/** One step of shortening a crash's stack trace. */
public interface StackFilter extends StackTraceTrimmer {
}
