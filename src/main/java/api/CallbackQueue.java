/*
 * Keeps runnables keyed by UUID and runs one per scheduled step, newest first, scheduling another
 * step after each post and each run.
 */
package api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.telegram.ui.Components.j9;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CallbackQueue {

    public Rect2 rect;
    public final HashMap callbacks;
    public final ArrayList uuids;

    public CallbackQueue() {
        this.callbacks = new HashMap();
        this.uuids = new ArrayList();
    }

    public final void post(UUID uuid, Runnable runnable) {
        HashMap map = this.callbacks;
        map.put(uuid, runnable);
        ArrayList list = this.uuids;
        list.add(uuid);

        Dispatcher.schedule(new j9(23, this));
    }

    public final boolean hasPending() {
        return !this.uuids.isEmpty();
    }

    public final void runNext() {
        ArrayList list = this.uuids;
        // An empty list ends the chain, since this return schedules nothing further.
        if (list.size() == 0)
            return;

        // Taking the last index makes the order last-in first-out.
        int index = list.size() - 1;
        UUID uuid = (UUID) list.get(index);
        HashMap map = this.callbacks;
        Runnable task = (Runnable) map.get(uuid);
        // Both entries are removed before the task runs, so a task that posts again is queued as a
        // new entry instead of being rerun.
        map.remove(uuid);
        list.remove(index);
        task.run();

        Dispatcher.schedule(new j9(23, this));
    }
}
