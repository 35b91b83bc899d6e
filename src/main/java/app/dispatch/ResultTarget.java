package app.dispatch;

import java.util.ArrayList;

/** A result that waiters subscribe to; completing it hands the value to each waiter still pending. */
public final class ResultTarget {
    public final ArrayList<PendingResult> pending = new ArrayList<>();

    public void complete(Object value) {
        for (PendingResult waiter : new ArrayList<>(pending)) {
            waiter.result = value;
            if (!waiter.delivered) {
                if (waiter.callback != null) {
                    waiter.callback.onResult(value);
                }
                waiter.delivered = true;
            }
        }
        pending.clear();
    }
}
