package messenger;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * Event ids of the notification centre that callers here name.
 */
public final class NotificationIds extends GameHelper {
    public static final int primaryListChanged = nextId();
    public static final int secondaryListChanged = nextId();

    private NotificationIds() {
        super(GLOBAL);
    }
}
