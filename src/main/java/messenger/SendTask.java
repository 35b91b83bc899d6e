/*
 * Runs a live-location change on the UI thread. Only type 1 acts: it posts liveLocationsChanged
 * with the params' dialog id through the builder's notification centre. Any other type does
 * nothing.
 */
package messenger;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AbstractBuilderBase;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TaskParams;

/** UI-thread side of a live-location change. 1: sharing with the entry's dialog stopped. */
public final class SendTask implements Runnable {
    public final int type;
    public final TaskParams params;
    public final AbstractBuilderBase builder;

    public SendTask(int type, TaskParams params, AbstractBuilderBase builder) {
        this.type = type;
        this.params = params;
        this.builder = builder;
    }

    @Override
    public void run() {
        if (type == 1) {
            builder.getNotificationCenter().postNotificationName(GameHelper.liveLocationsChanged, params.did);
        }
    }
}
