/*
 * Runs tasks on the main looper through one shared Handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiThreadHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadHelper() {
    }

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, 0);
    }

    public static void runOnUiThread(Runnable runnable, long delay) {
        // Only an undelayed call made on the main thread runs at once. Any other call is posted,
        // and only posted tasks can be removed by cancelRunOnUiThread.
        if (delay == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.postDelayed(runnable, delay);
        }
    }

    public static void cancelRunOnUiThread(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
