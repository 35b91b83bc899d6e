// Stands in for exoplayer's playback-thread handler: surface events from the UI go through it when set.
package app.view;

import android.os.Handler;
import android.os.Looper;

public class LocationShareFragment {
    private final Handler handler;

    public LocationShareFragment(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
