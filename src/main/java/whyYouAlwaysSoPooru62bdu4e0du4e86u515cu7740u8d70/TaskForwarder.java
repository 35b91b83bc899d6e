/*
 * Callback taking three arguments that packs its stored Gifts, ForumInfo, SeekHeader and Runnable
 * together with the first and third arguments and the constant 7 into an ActionRunnable, hands it
 * to Dispatcher.dispatch and returns Outcome.DEFAULT.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import forum.ForumInfo;
import media.seek.SeekHeader;
import result.Outcome;

public final class TaskForwarder implements Flavor.Companion {
    public final Runnable callback;
    public final Gifts database;
    public final ForumInfo forumInfo;
    public final SeekHeader header;

    public TaskForwarder(Gifts gifts, ForumInfo forumInfo, SeekHeader seekHeader, Runnable runnable) {
        this.database = gifts;
        this.forumInfo = forumInfo;
        this.header = seekHeader;
        this.callback = runnable;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ForumInfo forumInfo = this.forumInfo;
        SeekHeader seekHeader = this.header;
        Runnable runnable = this.callback;
        // Both string casts run before dispatch, so a non-String second or third argument throws
        // ClassCastException and nothing is dispatched.
        String str = (String) obj2;
        String str2 = (String) obj3;
        Gifts gifts = this.database;
        gifts.getClass();
        Dispatcher.dispatch(new ActionRunnable(gifts, forumInfo, str2, obj, seekHeader, runnable, 7));
        return Outcome.DEFAULT;
    }
}
