package entries;

import java.util.concurrent.Callable;

/** The work a task runs once its resource is ready; its value is the task's result. */
public interface TaskSource<T> extends Callable<T> {
}
