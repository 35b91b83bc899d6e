package app.economy;

/** A bid and the amount offered. */
public class Bid {
    public final long value;

    public Bid(long value) {
        this.value = value;
    }
}
