package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * The notification centre under the name some callers use; it adds only their event ids.
 */
public final class AccountNotifier extends GameHelper {
    public static final int storiesUpdated = nextId();

    private AccountNotifier() {
        super(GLOBAL);
    }
}
