/*
 * Handles connection events for a listener that must also be a ConnectionHolder: on connect it
 * marks the holder connected and hands ApplicationLoader a ConnectionTask keyed by the holder's
 * notifyId.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.os.Bundle;

import org.telegram.messenger.ApplicationLoader;

import api.ConnectionListener;
import app.logging.ExceptionLogger;

public final class EmojiConnectionCallback implements ConnectionListener {

    public final EmojiConnectionFailedListener activity;

    public EmojiConnectionCallback(EmojiConnectionFailedListener activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The cast sits outside the try, so a listener that is not a ConnectionHolder throws
        // ClassCastException.
        ConnectionHolder holder = (ConnectionHolder) activity;
        holder.connected = true;
        try {
            ApplicationLoader.你将扮演一位名为旅行者的神秘角色().
                    在自由的旅行中邂逅性格各异能力独特的同伴们(holder.notifyId, new ConnectionTask(holder, 1));
        } catch (Throwable e) {
            // Failures from the ApplicationLoader call are logged, and connected stays true.
            ExceptionLogger.log(e, true);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // This only dereferences activity, so it throws NullPointerException if activity is null
        // and otherwise does nothing.
        activity.getClass();
    }
}
