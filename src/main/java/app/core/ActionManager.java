package app.core;

import java.util.ArrayList;

/** Makes requests and queues their callbacks until the queue is flushed. */
public final class ActionManager {
    public final Queue queue = new Queue();
    private int lastId;

    public synchronized ActionRequest createRequest() {
        return new ActionRequest(++lastId);
    }

    public void submit(ActionRequest request, int flags, Runnable callback) {
        request.flags = flags;
        queue.add(callback);
    }

    /** Pending callbacks, run in submit order by {@link #flush()}. */
    public static final class Queue {
        private final ArrayList<Runnable> pending = new ArrayList<>();

        synchronized void add(Runnable r) {
            pending.add(r);
        }

        public void flush() {
            ArrayList<Runnable> now;
            synchronized (this) {
                now = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : now) {
                r.run();
            }
        }
    }
}
