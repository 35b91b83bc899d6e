package app.dispatch;

/** One waiter on a ResultTarget; its callback gets the result at most once. */
public final class PendingResult {
    public final ResultTarget owner;
    public final ResultCallback callback;
    public Object result;
    public boolean delivered;

    public PendingResult(ResultTarget owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
        owner.pending.add(this);
    }
}
