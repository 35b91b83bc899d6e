package app.core;

/** The one result of a call that has nothing to return. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
