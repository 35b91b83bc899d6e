package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** An account's helper that clears a stored pending task once its request is answered. */
public class StorageHelper extends MessageHub {
    public StorageHelper(int account) {
        super(account);
    }
}
