package model;

/** An entry of a time-ordered list: its order number and its time in ms. */
public final class TimedEntry {
    public final int seqNo;
    public final long time;

    public TimedEntry(int seqNo, long time) {
        this.seqNo = seqNo;
        this.time = time;
    }
}
