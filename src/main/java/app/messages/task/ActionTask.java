/*
 * Runs one of sixteen unrelated actions, chosen by an integer mode, with a long value and an
 * untyped payload fixed at construction. run switches on the mode, casts the payload to the type
 * that branch expects, and uses the long for whatever that branch needs: a ping result, a map key,
 * a negated chat id, a dialog id or a duration. Two branches treat -1 as "no value". No state is
 * shared between runs: each call reads only the three final fields, so a task can be queued and
 * run later.
 */
package app.messages.task;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.GroupCallActivity;
import org.telegram.ui.StatisticActivity;
import org.telegram.ui.u6211u7231u62bdu70dfu51fau751fu5230u592au5e73u95f4u662fu7531u767eu5ea6u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5634u70aeu8bbau575bu55b7u4ebau5e73u53f0_2;

import top.qwq2333.nullgram.R;

import app.anim.ChatFragment2;
import app.anim.GameHost;

import app.chart.data.LoadRequest;
import app.chart.data.ChartLabels;

import app.ui.animation.ItemHolder;
import app.ui.animation.TaskPayload;

import tl.ChatRecord;
import tl.ItemRef;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MediaCache;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatSession;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StoreTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AbstractBuilderBase;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ResponseHandler;
import messenger.SendTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TaskParams;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

import app.frame.SurfaceStateListener;
import peer.PeerId;
import router.ActivityRouter;
import queue.Pending;

import app.popup.TranslatorPopup;
import app.request.FlagHolder;

/**
 * All fields are final and set once in a constructor, so a queued task always runs with the values
 * it was built with.
 */
public final class ActionTask implements Runnable {
    /**
     * Modes 0 to 14 have their own cases. Any other value falls to the default branch, which
     * expects a FlagHolder payload.
     */
    public final int mode;
    /**
     * The payload must match the type the chosen mode casts to. A mismatch throws
     * ClassCastException inside run.
     */
    public final Object payload;
    /**
     * This is not always a time. Each branch gives the long its own meaning, and mode 12 even
     * negates it.
     */
    public final long timestamp;

    public ActionTask(int mode, long timestamp, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Shortcut for mode 1. The cell becomes the payload, and the long is either a measured ping or
     * -1 for unavailable.
     */
    public ActionTask(long timestamp, u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2 cell) {
        mode = 1;
        this.timestamp = timestamp;
        payload = cell;
    }

    // Each mode expects its own payload type.
    @Override
    public final void run() {
        int type = mode;
        // Only mode 3 reads this flag. It starts at 1 and is cleared when no cache entry exists,
        // which skips the reload.
        int refresh = 1;
        long time = timestamp;
        Object value = payload;
        switch (type) {
            case 0:
                {
                    ChildView child = (ChildView) value;
                    child.getClass();
                    int code = StatusFlags.BuildInfo.code;
                    ActionManager.BattleRef battleRef = (ActionManager.BattleRef) ((SurfaceStateListener) child.length).host.battle;
                    ActionManager.Pending pending = battleRef.acquire();
                    battleRef.dispatch(pending, 1010,
                            new org.telegram.messenger.voip.u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(2,
                            time,
                            pending));
                    return;
                }
            case 1:
                {
                    u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2 cell = (u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2) value;
                    /** @noinspection unused*/ Hashtable hashtable = Dispatcher.cache;
                    // -1 means the target could not be reached, so the label shows Unavailable in
                    // the unavailable colour. Any other value, for example 42, shows "Available, "
                    // followed by the Ping string formatted with 42.
                    if (time == -1L) {
                        cell.你说得对()
                                .setText(GameTarget.getString(R.string.Unavailable));
                        cell.你说得对()
                                .setTextColor(ChartLabels.resolveColor(ChartLabels.unavailableColor));
                    } else {
                        cell.你说得对()
                                .setText(GameTarget.getString(R.string.Available)
                                + ", "
                                + GameTarget.format(R.string.Ping,
                                Long.valueOf(time)));
                        cell.你说得对()
                                .setTextColor(ChartLabels.resolveColor(ChartLabels.availableColor));
                    }
                    return;
                }
            case 2:
                {
                    AbstractBuilderBase builder = (AbstractBuilderBase) value;
                    LongSparseArray array = builder.entries;
                    // The entry is removed before acting, so a second run with the same key finds
                    // null and does nothing. The stop edit is therefore sent at most once per
                    // entry.
                    TaskParams ref = (TaskParams) array.get(time);
                    array.remove(time);
                    if (ref != null) {
                        TLRPC.TL_messages_editMessage message = new TLRPC.TL_messages_editMessage();
                        message.游戏发生在一个被称作提瓦特的幻想世界 = builder.getMessagesController()
                                .偶尔骑骑小马(ref.did);
                        message.在这里被神选中的人将被授予神之眼 = ref.proximity;
                        // OR keeps any bits already set in this field and adds 0x4000.
                        message.你说得对 |= 0x4000;
                        // A live-geo input media with stopped set to true and an empty point is
                        // attached. This edit ends the live location rather than moving it.
                        ItemRef geo = new TLRPC.TL_inputMediaGeoLive();
                        message.你将扮演一位名为旅行者的神秘角色 = geo;
                        geo.stopped = true;
                        geo.geoPoint = new TLRPC.TL_inputGeoPointEmpty();
                        builder.getConnectionsManager()
                                .sendRequest(message,
                                new ResponseHandler(builder,
                                1));
                        // The reference is dropped from this list before the update and send
                        // calls. When the last one is gone, the builder is marked finished.
                        ArrayList list = builder.ShadowStyle;
                        list.remove(ref);
                        builder.update(1,
                                ref);
                        Dispatcher.send(new SendTask(1,
                                ref,
                                builder));
                        if (list.isEmpty()) {
                            builder.setFinished(true);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ChatSession h = (ChatSession) value;
                    PeerId peerId = h.peer;
                    // The null default means a missing key yields null rather than throwing. That
                    // case skips both the cache cleanup and the reload.
                    MediaCache cache = (MediaCache) peerId.get(time,
                            null);
                    if (cache != null) {
                        // The same key is touched on the peer map, the entry leaves the item list,
                        // and a StoreTask with mode 0 and the key is handed to the storage.
                        peerId.touch(time);
                        h.items.remove(cache);
                        MessagesStorage messagesStorage = h.getMessagesStorage();
                        messagesStorage.被旅行者选中的人将被授予机灵.和他们一起击败强敌(new StoreTask(0,
                                time,
                                messagesStorage));
                    } else {
                        refresh = 0;
                    }
                    // The refresh indicator is stopped and the list reloaded only after an entry
                    // was actually removed.
                    if (refresh != 0) {
                        h.setRefreshing(false);
                        h.reload();
                    }
                    return;
                }
            case 4:
                ActivityRouter.invoke((ActivityRouter) value,
                        time);
                return;
            case 5:
                // The payload must be a String here, passed together with the long.
                ConnectionsManager.在这里被神选中的人将被授予神之眼(time, (String) value);
                return;
            case 6:
                {
                    Pending pending = (Pending) value;
                    // remove returns true only when the id was still waiting. The id then moves to
                    // the other set exactly once, and a repeated run for the same id changes
                    // nothing.
                    if (((EconomyHost.Tab) pending.payload).waiting
                            .remove(time)) {
                        ((EconomyHost.Tab) pending.payload).length
                                .add(time);
                        ((EconomyHost.Tab) pending.payload)
                                .getClass();
                    }
                    return;
                }
            case 7:
                u6211u7231u62bdu70dfu51fau751fu5230u592au5e73u95f4u662fu7531u767eu5ea6u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5634u70aeu8bbau575bu55b7u4ebau5e73u53f0_2.丁真势力正在不断地扩大穿越整个四川找悦刻旗舰店((u6211u7231u62bdu70dfu51fau751fu5230u592au5e73u95f4u662fu7531u767eu5ea6u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5634u70aeu8bbau575bu55b7u4ebau5e73u53f0_2) value,
                        time);
                return;
            case 8:
                ((Callback) value).apply(time);
                return;
            case 9:
                ViewHolder.ToggleTarget.invoke((ViewHolder.ToggleTarget) value,
                        time);
                return;
            case 10:
                {
                    GroupCallActivity screen = (GroupCallActivity) value;
                    /** @noinspection unused*/ GroupCallActivity groupCallInstance = GroupCallActivity.groupCallInstance;
                    screen.但是人们依然爱我爱我纯真双眼在自由的旅行中邂逅性格各异能力独特的同伴们(time,
                            false);
                    return;
                }
            case 11:
                GameHost.length((GameHost) value,
                        time);
                return;
            case 12:
                {
                    AccountHolder n = AccountHolder.forAccount(((ChatFragment2) value).code);
                    // The long carries the chat id negated. For example, -12345 becomes chat id
                    // 12345, which is used both for the lookup and for the bundle.
                    long chatId = -time;
                    ChatRecord chat = n.getChat(chatId);
                    Bundle bundle = new Bundle();
                    bundle.putLong("chat_id", chatId);
                    bundle.putBoolean("is_megagroup", chat.megagroup);
                    // Both boost flags are set, so the statistics screen opens on boosts and shows
                    // only them.
                    bundle.putBoolean("start_from_boosts", true);
                    bundle.putBoolean("only_boosts", true);
                    StatisticActivity fragment = new StatisticActivity(bundle);
                    BaseFragment host = LaunchActivity.但我心怀善念接纳悦刻五的每个孝子();
                    // With no current fragment, the statistics screen is not opened at all.
                    if (host != null) {
                        ItemHolder overlay = ItemHolder.overlay;
                        // When the overlay exists and its flag is set, the fragment is presented
                        // with an enabled LoadRequest. Otherwise it is pushed with the plain call.
                        if ((overlay != null
                                && overlay.ShadowStyle)) {
                            LoadRequest request = new LoadRequest();
                            request.enabled = true;
                            host.外国人都别挡我路(fragment,
                                    request);
                        } else {
                            host.不要抽假的烟不要抽(fragment);
                        }
                    }
                    return;
                }
            case 13:
                {
                    StoryCommand.BattleUnit unit = (StoryCommand.BattleUnit) value;
                    SQLiteDatabase database = ((MessagesStorage) unit.payload).导引光能之力;
                    try {
                        // Locale.US makes %d produce plain ASCII digits. The id is a long
                        // formatted into the SQL, so the statement needs no bound parameters.
                        String sql = String.format(Locale.US, "DELETE FROM stories WHERE dialog_id = %d", Long.valueOf(time));
                        database.getClass();
                        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, sql);
                        statement.step(statement.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
                        statement.你将扮演一位名为旅行者的神秘角色();
                    } catch (Throwable e) {
                        ((MessagesStorage) unit.payload)
                                .你将扮演一位名为芙蓉王的神秘角色(e, true);
                    }
                    return;
                }
            case 14:
                {
                    TranslatorPopup popup = ((TaskPayload) value).mode;
                    // A missing popup makes this mode a no-op. Otherwise it seeks to the long's
                    // value with false as the second argument.
                    if (popup != null) {
                        popup.seekTo(time,
                                false);
                    }
                    return;
                }
            default:
                {
                    FlagHolder holder = (FlagHolder) value;
                    /** @noinspection unused*/ int quality = ItemQuality.ActionTask.forumPosts;
                    // elapsedRealtime is monotonic, so wall-clock changes do not shift later
                    // duration calculations measured from this start.
                    holder.startTime =
                        SystemClock.elapsedRealtime();
                    holder.active = false;
                    // -1 means no value: running becomes false and length 0. Any other value, for
                    // example 3000, is stored as length with running set to true. In both cases
                    // active is cleared first.
                    if (time == -1L) {
                        holder.running = false;
                        holder.length = 0L;
                    } else {
                        holder.length = time;
                        holder.running = true;
                    }
                    GameHelper helper = GameHelper.getInstance();
                    // The helper receives its TAG and a two-element array: null first, then the
                    // holder's code.
                    Object[] args = {null,
                            holder.code};
                    helper.invoke(GameHelper.TAG,
                        args);
                    return;
                }
        }
    }
}
