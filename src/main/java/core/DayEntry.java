package core;

/** One day of a history list; code is the day's number (e.g. 20240131) and orders the days. */
public final class DayEntry {
    public final long code;

    public DayEntry(long code) {
        this.code = code;
    }
}
