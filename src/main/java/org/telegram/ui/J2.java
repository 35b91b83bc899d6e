/*
 * A Runnable that passes a reply and an error to one of three view types chosen by kind; each kind
 * reads first and second in its own order, so they must be built in the order the kind expects.
 */
package org.telegram.ui;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.B7;
import org.telegram.ui.Components.Qe;
import org.telegram.ui.Components.u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2;

/** Hands a request's reply and error to a view on the UI thread; kind picks the view and argument order. */
public final class J2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public J2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 6: first is the reply, second the error.
            case 6:
                ((u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2) target).onReply((TLObject) first, (TLRPC.TL_error) second);
                break;
            // Kind 14 is swapped: second is the reply, first the error.
            case 14:
                ((B7) target).onReply((TLObject) second, (TLRPC.TL_error) first);
                break;
            // Kind 23 calls the static Qe.onReply with the view, the error, then the reply.
            case 23:
                Qe.onReply((Qe) target, (TLRPC.TL_error) first, (TLObject) second);
                break;
            // Any other kind does nothing.
            default:
                break;
        }
    }
}
