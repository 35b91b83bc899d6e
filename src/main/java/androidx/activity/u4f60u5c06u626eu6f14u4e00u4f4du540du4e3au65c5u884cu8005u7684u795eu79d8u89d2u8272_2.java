/*
 * A Runnable whose mode picks the work: mode 24 converts the target, which must then be an
 * Account2Holder or run throws ClassCastException; other modes do nothing.
 */
package androidx.activity;

import app.ui.Account2Holder;

/** Body of the "VideoConvertRunnable" thread: runs the holder's conversion (mode 24). */
public final class u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 implements Runnable {
    public final int mode;
    public final Object target;

    public u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        if (mode == 24) {
            ((Account2Holder) target).convert();
        }
    }
}
