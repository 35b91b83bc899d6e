package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Tasks queued for its looper's thread, in order: a Runnable runs there; any other task waits
 * until its owner takes it with {@link #poll()}.
 */
public final class TaskQueue {
    private final Handler handler;
    private final ArrayDeque<Object> waiting = new ArrayDeque<>();

    public TaskQueue(Looper looper) {
        handler = new Handler(looper);
    }

    public void target(Object task) {
        if (task instanceof Runnable) {
            handler.post((Runnable) task);
        } else {
            synchronized (waiting) {
                waiting.add(task);
            }
        }
    }

    public Object poll() {
        synchronized (waiting) {
            return waiting.poll();
        }
    }
}
