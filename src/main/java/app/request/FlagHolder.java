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

    public FlagHolder(int level) {
        this.level = level;
    }
}
