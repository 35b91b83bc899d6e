/*
 * Base for result handlers: onCancellableResponse first runs the optional listener, then hands the
 * cache flag to processResultsPage.
 */
package app.request2;

public abstract class CancellableHandler {
    private Runnable onCancelListener;

    public abstract void samplePage();

    public abstract void processResultsPage(final boolean usedCache);

    public final void onCancellableResponse(final boolean usedCache) {
        // Copied to a local so the null check and the call see the same listener.
        final Runnable onCancelListener = this.onCancelListener;
        if (null != onCancelListener) {
            onCancelListener.run();
        }
        this.processResultsPage(usedCache);
    }


    public final void setOnCancelListener(final Runnable runnable) {
        this.onCancelListener = runnable;
    }
}
