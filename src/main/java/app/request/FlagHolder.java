package app.request;

/**
 * Only level is fixed at construction; every other field stays mutable.
 */
public final class FlagHolder {
    public final int level;
    public long TintedDrawable;
    public long length;

    public boolean enabled;
    public boolean active;
    /** When the current run started (elapsed time), whether one is running, and what it reports under. */
    public long startTime;
    public boolean running;
    public int code;

    public FlagHolder(int level) {
        this.level = level;
    }
}
