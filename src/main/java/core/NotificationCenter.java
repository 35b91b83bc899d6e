/*
 * Gives extra event ids on the notification centre names that some callers use. Each constant
 * takes its value from nextId() when the class is initialised.
 */
package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * The notification centre under the name some callers use; it adds only their event ids.
 */
public final class NotificationCenter extends GameHelper {
    /**
     * Values are drawn in the order these fields are declared, so callers should refer to the
     * names rather than to fixed numbers.
     */
    public static final int messageSent = nextId();
    public static final int chatlistUpdated = nextId();
    public static final int requestCompleted = nextId();
    public static final int blockedPeersChanged = nextId();
    public static final int interfaceUpdate = nextId();
    public static final int botInfoDidLoad = nextId();
    public static final int userInfoDidLoad = nextId();
    public static final int dialogsNeedReload = nextId();
    public static final int archivedStickersCountDidLoad = nextId();
    public static final int privacyRulesUpdated = nextId();

    /**
     * The constructor is private, so nothing outside this class can make an instance.
     */
    private NotificationCenter() {
        super(GLOBAL);
    }
}
