package androidx.fragment.app;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ResultLayout;
import org.telegram.ui.ReplyScreen;

/**
 * Hands a reply (or its error) to the screen or layout that sent the request, on the UI thread;
 * kind says which request it answers: 20 a result layout's, the others a screen's.
 */
public final class u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 implements Runnable {
    public final Object target;
    public final TLRPC.TL_error error;
    public final TLObject response;
    public final boolean flag;
    public final int kind;

    public u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(Object target, TLRPC.TL_error error, TLObject response, boolean flag, int kind) {
        this.target = target;
        this.error = error;
        this.response = response;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ((ResultLayout) target).onReply(response, error);
        } else {
            ((ReplyScreen) target).onReply(response, error, flag);
        }
    }
}
