/*
 * Notification observer whose type picks its reaction; only type 0 is handled: on
 * GameHelper.eventId it launches the BattleSetup held in target, but only when the notified
 * account equals the setup's mode.
 */
package app;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState;

/** Notification-centre observer. 0: the account of a pending launch became ready, so launch. */
public final class NotificationHandler implements GameState {
    public final int type;
    public final Object target;

    public NotificationHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        // Other types and other event ids are ignored.
        if (type == 0 && id == GameHelper.eventId) {
            // For type 0, target must be a BattleSetup, or the cast throws.
            BattleSetup setup = (BattleSetup) target;
            if (account == setup.mode) {
                setup.launch(false);
            }
        }
    }
}
