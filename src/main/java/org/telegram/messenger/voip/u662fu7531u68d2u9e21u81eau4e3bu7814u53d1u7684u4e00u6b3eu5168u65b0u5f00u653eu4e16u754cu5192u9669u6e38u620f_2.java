package org.telegram.messenger.voip;

import ActionManager.BattleRef;
import ActionManager.Pending;

/** An analytics event for the player's listeners; mode 2: the audio position started advancing at value. */
public final class u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 implements BattleRef.Event {
    public final int mode;
    public final long value;
    public final Pending eventTime;
    /** Mode 3: what the dropped-events total in value is about. */
    public final entries.Entry entry;

    public u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(int mode, long value, Pending eventTime) {
        this.mode = mode;
        this.value = value;
        this.eventTime = eventTime;
        this.entry = null;
    }

    /** Mode 3: a report that total events about entry were dropped; listeners are not told. */
    public u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(long total, entries.Entry entry) {
        this.mode = 3;
        this.value = total;
        this.eventTime = null;
        this.entry = entry;
    }

    @Override
    public void invoke(BattleRef.Listener listener) {
        if (mode == 2) {
            listener.onAudioPositionAdvancing(eventTime, value);
        }
    }
}
