/*
 * Starts each load on a shared background thread and returns at once a Deferred that later takes
 * the load's value or its exception.
 */
package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import async.Deferred;
import store.Loader;

/** Runs loads on one background thread. */
public final class ShadowUtil {
    /**
     * A single thread, so loads run one at a time in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ShadowUtil() {
    }

    public static Deferred load(Loader loader) {
        Deferred result = new Deferred();
        executor.execute(() -> {
            try {
                result.setValue(loader.load());
            } catch (Exception e) {
                result.setError(e);
            }
        });
        return result;
    }
}
