package core;

import android.os.SystemClock;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SortItem;

/** Kind 0 (the only kind): stores a proxy check's ping on its item, on the UI thread. */
public final class SortTask implements Runnable {
    public final SortItem item;
    public final long time;
    public final int kind;

    public SortTask(SortItem item, long time, int kind) {
        this.item = item;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        item.checking = false;
        item.available = time != -1;
        item.ping = time;
        item.checkTime = SystemClock.elapsedRealtime();
    }
}
