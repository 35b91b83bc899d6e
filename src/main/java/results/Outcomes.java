package results;

/** Reads an outcome value: the throwable of a failed result, or null when it succeeded. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable check(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
