package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

/** Keeps the reply to the request it waits for (requestId); other replies are dropped. */
public class RequestResultHolder {
    public int requestId;
    public boolean loading;
    public model.TLObject response;
    public TLRPC.TL_error error;

    public static void setValue(int requestId, model.TLObject response, TLRPC.TL_error error, RequestResultHolder holder) {
        if (requestId != holder.requestId) {
            return;
        }
        holder.requestId = 0;
        holder.loading = false;
        holder.response = error == null ? response : null;
        holder.error = error;
    }
}
