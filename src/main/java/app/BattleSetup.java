/*
 * Starts an activity from a host fragment once a mode-bound helper reports ready. start tries
 * launch at once; if that fails it registers launchTask as an observer for GameHelper.eventId and
 * posts delayedStarter one second later. The first successful launch unregisters the observer,
 * cancels the posted callback and sets launched.
 */
package app;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Xa;

public final class BattleSetup {
    public final Xa host;
    public final Handler handler;
    public final u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 delayedStarter = new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(18, this);
    public final NotificationHandler launchTask = new NotificationHandler(0, this);

    public final ChatFragment helper;
    public final GameHelper wrapper;
    public final int mode;
    public boolean launched;

    public BattleSetup(Xa fragment) {
        host = fragment;
        // The mode is read once here, so helper and wrapper stay bound to it even if
        // ModeState.current changes later.
        mode = ModeState.current;
        helper = ChatFragment.getInstance(mode);
        wrapper = GameHelper.getInstance(mode);
        // Bound to the calling thread's Looper, so the object must be built on a thread that has
        // one; delayedStarter runs there.
        handler = new Handler(Looper.myLooper());
    }

    public static void start(Xa fragment) {
        final BattleSetup bus = new BattleSetup(fragment);

        if (!bus.launch(/* force= */ false)) {
            // Not ready yet: listen for the event and post the delayed task.
            final int interval = GameHelper.eventId;

            bus.wrapper.addObserver(bus.launchTask, interval);

            bus.handler.postDelayed(bus.delayedStarter, 1000L);
        }
    }

    public final boolean launch(boolean force) {
        // Without force, launch waits for helper.ready; force=true skips only that check and never
        // allows a second launch.
        if (launched || !(helper.ready || force)) return false;

        if (!launched) {
            if (wrapper != null) {
                wrapper.removeObserver(launchTask, GameHelper.eventId);
            }

            if (handler != null) handler.removeCallbacks(delayedStarter);

            // Cleanup and the flag come before the activity call, so any later launch call returns
            // false.
            launched = true;
        }

        final LaunchActivity activity = (LaunchActivity) host.游戏发生在一个被称作太阳系的幻想世界;

        activity.我只能骑着我的纠纠((Intent) host.被旅行者选中的人将被授予机灵, true, false, false, null);

        return true;
    }
}
