package guards;

/** Serialises writes to the dropped-events table: one writer at a time holds lock. */
public final class Guard {
    public final Object lock = new Object();
}
