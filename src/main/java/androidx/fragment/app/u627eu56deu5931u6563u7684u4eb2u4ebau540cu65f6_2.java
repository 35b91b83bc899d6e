package androidx.fragment.app;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Billing;

/**
 * Told how acknowledging one purchase went (type 2): an OK answer adds its product to done; the
 * last of the pending answers runs the follow-up.
 */
public final class u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2 {
    public final List done;
    public final String sku;
    public final AtomicInteger pending;
    public final Runnable whenAllAnswered;
    public final int type;

    public u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2(List done, String sku, AtomicInteger pending, Runnable whenAllAnswered, int type) {
        this.done = done;
        this.sku = sku;
        this.pending = pending;
        this.whenAllAnswered = whenAllAnswered;
        this.type = type;
    }

    public void onResult(Billing.Result result) {
        if (result.responseCode == 0) {
            done.add(sku);
        }
        if (pending.decrementAndGet() == 0) {
            whenAllAnswered.run();
        }
    }
}
