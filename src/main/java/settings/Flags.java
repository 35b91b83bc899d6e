package settings;

/** Display settings read while drawing. */
public final class Flags {
    /** Draw emoji as text in the device's emoji font instead of from the bundled bitmaps. */
    public static boolean USE_EMOJI;
}
