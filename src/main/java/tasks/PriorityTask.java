package tasks;

/** A task with a priority for the image loader's pool: higher priorities run first. */
public final class PriorityTask implements Runnable, Comparable<PriorityTask> {
    public final int priority;
    public final Runnable task;

    public PriorityTask(int priority, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    /** A task's priority in the pool: a bare task counts as 1. */
    public static int priorityOf(Runnable r) {
        return r instanceof PriorityTask ? ((PriorityTask) r).priority : 1;
    }

    @Override
    public int compareTo(PriorityTask other) {
        return Integer.compare(other.priority, priority);
    }

    @Override
    public void run() {
        task.run();
    }
}
