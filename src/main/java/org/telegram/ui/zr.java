package org.telegram.ui;

/** Posted to the UI thread after a request; kind picks the body. 3: a channel screen's join went through. */
public final class zr implements Runnable {
    public final int kind;
    public final Object target;

    public zr(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2) target).onJoined();
        }
    }
}
