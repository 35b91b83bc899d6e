/*
 * Posts a ChatEvent through the session manager's notification center, and for any count other
 * than 0 also passes it to handleEvent with a null second argument. The count only picks the
 * branch. For example, count 0 posts only, while count 1 or 7 posts and then handles.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.ChatEvent;

public final class NotifyTask implements Runnable {

    public final int count;
    public final SessionManager source;
    public final ChatEvent mode;

    public NotifyTask(SessionManager source, ChatEvent mode, int count) {
        this.count = count;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Read from GameHelper.defaultValue when the task runs, not when it is built, so a later
        // change to that value is used.
        int notificationId = GameHelper.defaultValue;
        int action = this.count;
        ChatEvent event = this.mode;
        SessionManager manager = this.source;
        switch (action) {
            case 0:
                manager.getNotificationCenter().postNotification(notificationId, event);
                break;
            case 1:
                manager.getNotificationCenter().postNotification(notificationId, event);
                manager.handleEvent(event, null);
                break;
            // Does the same as case 1, so every count except 0 ends in handleEvent.
            default:
                manager.getNotificationCenter().postNotification(notificationId, event);
                manager.handleEvent(event, null);
        }

    }
}
