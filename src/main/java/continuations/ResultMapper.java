package continuations;

import async.Callback;
import async.PendingResult;

/** A step by kind; kind 16 (the only kind): the work's value is the step's result (failures pass on). */
public final class ResultMapper implements Callback {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object onComplete(PendingResult result) {
        return result.getValue();
    }
}
