package app.anim;

/**
 * A shared running count.
 */
public final class Counter {
    public static int value;
}
