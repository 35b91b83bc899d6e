package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Which user an account's database belongs to.
 */
public final class DatabaseHolder {

    private DatabaseHolder() {
    }

    /** Id of the user logged in on the account, which is also the id of its own dialog. */
    public static long getUserId(int account) {
        return AccountHolder2.getInstance(account).ownerId;
    }
}
