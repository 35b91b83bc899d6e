package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The account's signed-in user, under the name the peer search reads it by. */
public final class MapRegistry {
    private final int account;

    private MapRegistry(int account) {
        this.account = account;
    }

    public static MapRegistry getInstance(int account) {
        return new MapRegistry(account);
    }

    public long getClientUserId() {
        return AccountHolder2.getInstance(account).ownerId;
    }
}
