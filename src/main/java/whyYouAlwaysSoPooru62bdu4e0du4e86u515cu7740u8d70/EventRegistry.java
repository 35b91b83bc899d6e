package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Tells the UI that the account's contacts list is loaded (kind: which step posted it). */
public final class EventRegistry implements Runnable {
    private final Session session;
    public final int kind;

    public EventRegistry(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.getNotificationCenter().postNotificationName(GameHelper.contactsDidLoad);
    }
}
