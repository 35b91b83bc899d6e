package time;

/** The wall clock, in milliseconds since the epoch. */
public class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
