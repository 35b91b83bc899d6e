package app.config;

/**
 * Checks the value a suspended block is resumed with.
 */
public final class PeerResolver {

    /** A block resumed with a failure rethrows it before doing any work. */
    public static void throwOnFailure(Object result) {
        ValueMapper.map(result);
    }
}
