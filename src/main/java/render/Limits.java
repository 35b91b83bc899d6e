package render;

/** How many frames a renderer keeps ready at once. */
public final class Limits {
    public static final int MAX_SIZE = 3;

    private Limits() {
    }
}
