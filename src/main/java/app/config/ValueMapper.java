package app.config;

/**
 * Checks the value a suspended block is resumed with.
 */
public final class ValueMapper {

    /** A block resumed with a failure rethrows it before doing any work. */
    public static void map(Object result) {
        if (result instanceof Throwable) {
            ValueMapper.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
