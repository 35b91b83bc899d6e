package events;

import products.Holder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Posted to the UI thread: tells observers that a holder's rows changed. */
public class UpdateEvent implements Runnable {
    public final int type;
    public final long time;
    public final Holder holder;

    public UpdateEvent(int type, long time, Holder holder) {
        this.type = type;
        this.time = time;
        this.holder = holder;
    }

    @Override
    public void run() {
        GameHelper.getInstance().postNotificationName(GameHelper.updateEvent, type, time, holder);
    }
}
