package loader;

import java.util.HashSet;

/**
 * Loads ids in the background, retrying through retryRunnable: the ids still to load, those
 * loaded, and how many loads failed in a row.
 */
public class RetryLoader {
    public final HashSet<Long> pendingIds = new HashSet<>();
    public final HashSet<Long> loadedIds = new HashSet<>();
    public int failureCount;
    public final Runnable retryRunnable;

    public RetryLoader(Runnable retry) {
        this.retryRunnable = retry;
    }
}
