package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * The notification centre under the name some callers use; it adds only their event ids.
 */
public final class Config extends GameHelper {
    public static final int STICKERS_DID_LOAD = nextId();
    public static final int refresh = nextId();

    private Config() {
        super(GLOBAL);
    }
}
