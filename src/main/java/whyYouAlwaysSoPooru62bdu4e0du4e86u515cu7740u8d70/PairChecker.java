package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Tells one account's observers that a list changed. */
public class PairChecker {
    /** The event posted when no other is named: the stories feed changed. */
    public static final int defaultTag = GameHelper.storiesUpdated;

    public final int account;

    private PairChecker(int account) {
        this.account = account;
    }

    public static PairChecker create(int account) {
        return new PairChecker(account);
    }

    public void attach(int tag) {
        GameHelper.getInstance(account).postNotificationName(tag);
    }
}
