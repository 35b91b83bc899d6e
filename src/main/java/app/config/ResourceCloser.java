package app.config;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a resource after a try block. With no failure in the block a close failure is thrown;
 * otherwise it is added to the block's failure, which stays the one thrown.
 */
public final class ResourceCloser {

    public static void close(Closeable closeable, Throwable failure) throws IOException {
        if (closeable == null) {
            return;
        }
        if (failure == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            failure.addSuppressed(e);
        }
    }
}
