package tasks;

/** Receives a task's outcome: its result, or the failure that stopped it. */
public interface ResultCompleter {
    void onResult(Object result);

    void fail(Exception e);
}
