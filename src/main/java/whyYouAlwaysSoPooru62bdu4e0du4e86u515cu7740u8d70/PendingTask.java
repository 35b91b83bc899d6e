package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

/** Announces a finished batch: event is posted on the account's notification centre with the batch's items. */
public final class PendingTask implements Runnable {
    public final int account;
    public final int event;
    public final ArrayList items;

    public PendingTask(int account, int event, ArrayList items) {
        this.account = account;
        this.event = event;
        this.items = items;
    }

    @Override
    public void run() {
        GameHelper.getInstance(account).postNotificationName(event, items);
    }
}
