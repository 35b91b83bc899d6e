// Stands in for exoplayer's analytics collector: stamps events and hands them to its listeners.
package ActionManager;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BattleRef {
    /** The audio position started advancing at playoutStartMs. */
    public interface Listener {
        void onAudioPositionAdvancing(Pending eventTime, long playoutStartMs);
    }

    /** One event, delivered to each listener. */
    public interface Event {
        void invoke(Listener listener);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public Pending acquire() {
        return new Pending(SystemClock.elapsedRealtime());
    }

    public void dispatch(Pending eventTime, int eventId, Event event) {
        eventTime.eventId = eventId;
        for (Listener listener : listeners) {
            event.invoke(listener);
        }
    }
}
