package status;

/** Asked to report the events dropped so far; the result is the report, or null once submitted. */
public interface StatusFlags {
    Object dropEvents();
}
