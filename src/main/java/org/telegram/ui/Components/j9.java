package org.telegram.ui.Components;

import api.CallbackQueue;

/** Posted step of a callback queue: runs the queue's newest task, which schedules the next step. */
public final class j9 implements Runnable {
    public final int mode;
    public final CallbackQueue queue;

    public j9(int mode, CallbackQueue queue) {
        this.mode = mode;
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.runNext();
    }
}
