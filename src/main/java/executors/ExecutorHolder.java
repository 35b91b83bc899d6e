package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.PriorityTask;

/** The image loader's decode pool: a few threads taking queued tasks by priority, highest first. */
public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(int threads) {
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(11, (a, b) -> Integer.compare(PriorityTask.priorityOf(b), PriorityTask.priorityOf(a))));
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }
}
