package listeners;

import work.WorkTask;

/** Told how a work task ends. */
public interface TaskListener {
    void onReset(WorkTask task);

    void onFinish(WorkTask task);

    void onWarnAll(WorkTask task, Exception error);
}
