package font;

/** The process-wide holder the bundled fonts are looked up through. */
public final class FontRegistry {
    public static final FontRegistry INSTANCE = new FontRegistry();

    private FontRegistry() {}
}
