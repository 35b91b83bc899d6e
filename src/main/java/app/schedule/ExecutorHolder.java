package app.schedule;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** A scheduler whose timer thread only waits: each task that comes due runs on the background executor. */
public class ExecutorHolder {
    public final ScheduledExecutorService executor;
    public final Executor background;

    public ExecutorHolder(ScheduledExecutorService executor, Executor background) {
        this.executor = executor;
        this.background = background;
    }
}
