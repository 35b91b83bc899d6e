package org.telegram.ui;

import java.util.concurrent.CountDownLatch;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.ref.ResultHolder;
import app.values.ValuePair;

/**
 * Reply delegate for a sender that blocks: stores the response and error as a pair in holder,
 * then releases the latch.
 */
public final class lt implements RequestDelegate {
    public final ResultHolder holder;
    public final int kind;
    public final CountDownLatch latch;

    public lt(ResultHolder holder, int kind, CountDownLatch latch) {
        this.holder = holder;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        holder.result = new ValuePair(response, error);
        latch.countDown();
    }
}
