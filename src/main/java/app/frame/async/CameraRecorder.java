/*
 * Runs a Runnable on the next frame of the calling thread's Choreographer.
 */
package app.frame.async;

import android.view.Choreographer;

public abstract class CameraRecorder {
    /**
     * Choreographer.getInstance needs a Looper on the calling thread.
     */
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new AlphaView(runnable));
    }
}
