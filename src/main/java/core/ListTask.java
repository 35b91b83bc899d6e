package core;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Tells the screens that the list asked for under requestId is ready. */
public final class ListTask implements Runnable {
    public final int requestId;
    public final ArrayList items;

    public ListTask(int requestId, ArrayList items) {
        this.requestId = requestId;
        this.items = items;
    }

    @Override
    public void run() {
        GameHelper.getInstance().postNotificationName(GameHelper.listReady, requestId, items);
    }
}
