package org.telegram.ui.Components;

import api.CallbackQueue;

/** Posted step of a callback queue: runs the queue's newest task, which schedules the next step. */
public final class j9 implements Runnable {
    public final int mode;
    public final CallbackQueue queue;
    /** Or, posted after the paint editor's history was applied: the history to report as changed. */
    public final api.Lane lane;

    public j9(int mode, CallbackQueue queue) {
        this.mode = mode;
        this.queue = queue;
        this.lane = null;
    }

    public j9(int mode, api.Lane lane) {
        this.mode = mode;
        this.queue = null;
        this.lane = lane;
    }

    @Override
    public void run() {
        if (lane != null) {
            lane.notifyChanged();
        } else {
            queue.runNext();
        }
    }
}
