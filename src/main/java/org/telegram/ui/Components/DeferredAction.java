package org.telegram.ui.Components;

/** Work posted to run later for a callback; kind 8 tells a ViewCallback it is idle. */
public class DeferredAction implements Runnable {
    public final int kind;
    private final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ViewCallback) target).onIdle();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
