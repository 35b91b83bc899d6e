package results;

/** The outcome value of a block that finished without a result. */
public final class Done {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
