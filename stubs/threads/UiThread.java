// Stands in for a UI-thread executor: runs work on the main looper.
package threads;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {}

    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
