package client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where task continuations run: DEFAULT runs them on the main thread. */
public final class TaskExecutors {
    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
