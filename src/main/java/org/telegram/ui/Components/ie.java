package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Hands a request's reply and error to a te view on the UI thread. */
public final class ie implements Runnable {
    public final TLObject response;
    public final TLRPC.TL_error error;
    public final te view;

    public ie(TLObject response, TLRPC.TL_error error, te view) {
        this.response = response;
        this.error = error;
        this.view = view;
    }

    @Override
    public void run() {
        view.onReply(response, error);
    }
}
