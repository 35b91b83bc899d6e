package app.config;

/** Makes the outcome value of a block that threw: a failed result carrying the throwable. */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
