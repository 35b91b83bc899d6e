/*
 * Adapts a Runnable to a Choreographer frame callback that ignores the frame time.
 */
package app.frame.async;

public final class AlphaView
        implements android.view.Choreographer.FrameCallback {
    public final Runnable runnable;
    public AlphaView(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(final long n) {
        this.runnable.run();
    }
}
