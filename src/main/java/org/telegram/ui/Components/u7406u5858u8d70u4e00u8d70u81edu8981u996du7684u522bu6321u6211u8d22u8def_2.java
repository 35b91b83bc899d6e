package org.telegram.ui.Components;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * Hands a request's outcome to a view on the UI thread; kind picks it (4: a progress bar, reset
 * on error; 13: a scrim, cleared on error; 27: a t9 takes the reply).
 */
public final class u7406u5858u8d70u4e00u8d70u81edu8981u996du7684u522bu6321u6211u8d22u8def_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public u7406u5858u8d70u4e00u8d70u81edu8981u996du7684u522bu6321u6211u8d22u8def_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                if (arg != null) {
                    u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.在这里被神选中的人将被授予神之眼((u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) target, 0f);
                }
                break;
            case 13:
                if (arg != null) {
                    a1.导引恶魔之力((a1) target, 0f);
                }
                break;
            case 27:
                ((t9) target).onReply((TLObject) arg, null);
                break;
            default:
                break;
        }
    }
}
