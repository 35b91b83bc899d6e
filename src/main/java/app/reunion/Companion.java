package app.reunion;

/**
 * The single "no value" result that functions return.
 */
public final class Companion {
    public static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
