package app.timeline;

/** An entry of a timeline and its time (ms). */
public class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }
}
