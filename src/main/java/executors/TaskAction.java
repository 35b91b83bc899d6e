package executors;

import java.util.concurrent.Executor;

/** Where a step runs; kind 8 (the only kind): right away, on the thread that finished the work. */
public final class TaskAction implements Executor {
    public final int kind;

    public TaskAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
