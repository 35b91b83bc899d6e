package org.telegram.ui.Components;

import android.view.View;

import org.telegram.tgnet.TLRPC;

/** Posted to a view's queue with a request's result; kind 7 gives a reaction list and its count to an Nk. */
public final class N0 implements Runnable {
    public final View view;
    public final int count;
    public final Object arg;
    public final int kind;

    public N0(View view, int count, Object arg, int kind) {
        this.view = view;
        this.count = count;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((Nk) view).setReactions(count, (TLRPC.TL_messages_messageReactionsList) arg);
        }
    }
}
