package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;

/** Hands a request's reply to a view on the UI thread (kind 0: a Yk). */
public final class Ok implements Runnable {
    public final Object target;
    public final TLObject response;
    public final int kind;

    public Ok(Object target, TLObject response, int kind) {
        this.target = target;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Yk) target).onReply(response, null);
        }
    }
}
