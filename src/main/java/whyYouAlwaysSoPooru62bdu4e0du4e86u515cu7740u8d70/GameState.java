package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Observer of the notification centre: told each event it registered for, with the account and
 * the event's arguments.
 */
public interface GameState {
    void didReceivedNotification(int id, int account, Object... args);
}
