package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** Hands a request's error and reply to a view on the UI thread; kind picks it (7: ws, 11: Bv). */
public final class io_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public io_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((ws) target).onReply((TLObject) second, (TLRPC.TL_error) first);
                break;
            case 11:
                ((Bv) target).onReply((TLObject) second, (TLRPC.TL_error) first);
                break;
            default:
                break;
        }
    }
}
