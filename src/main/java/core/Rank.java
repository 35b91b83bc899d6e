package core;

/** An entry of a ranked list; lower levels come first. */
public final class Rank {
    public final int level;

    public Rank(int level) {
        this.level = level;
    }
}
