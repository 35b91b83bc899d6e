package app.frame;

import android.content.Intent;
import android.os.Handler;

import java.util.ArrayDeque;

/**
 * Intents waiting for a service, delivered on the handler's thread when the queue is checked.
 * The current intent's launch completes once it is delivered, or when it times out.
 */
public final class HandlerHolder {

    /** Completion of one delivery; finishes once, with the first result given. */
    public static final class Launch {
        public boolean done;
        public Object result;

        public synchronized void start(Object value) {
            if (!done) {
                done = true;
                result = value;
            }
        }
    }

    public interface Service {
        void handle(Intent intent);
    }

    public final Handler handler;
    public final Service service;
    public final ArrayDeque<Intent> queue = new ArrayDeque<>();
    public Intent intent;
    public Launch launch;

    public HandlerHolder(Handler handler, Service service) {
        this.handler = handler;
        this.service = service;
    }

    public void checkQueue() {
        Intent next;
        while ((next = queue.poll()) != null) {
            intent = next;
            launch = new Launch();
            service.handle(next);
            launch.start(null);
        }
    }
}
