/*
 * Packs an integer case id and one target object into a Runnable, so that one class can carry many
 * unrelated deferred actions. run() switches on the id, casts the target to the type that case
 * expects, and does one short step on it. Each id must be paired with a target of the matching
 * type, or the cast in run() throws ClassCastException. Several cases clear a field or set a flag
 * after acting so the action fires once. Case 28 builds a new instance of this class with id 28 to
 * check itself again later.
 */
package androidx.activity;

import android.app.Service;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.u5bfcu5f15u5149u80fdu4e4bu529b_2;
import androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2;

import com.google.android.gms.internal.clearcut.u62bdu6b7bu6211u4e2abyd_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.TimeZone;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.FilesMigrationService;
import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.PhotoViewer;

import app.animation.RecyclerAdapter;
import app.animation.AnimHelper;

import app.frame.HandlerHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DocumentIndex.DatabaseHost;

import app.theme.AlphaView;
import app.theme.ThemeEntry;

import app.connectivity.ClickDispatcher;

import app.chart.data.ChatLinkSource;
import app.chart.data.ChartLabels;

import app.concurrent.TaskQueue;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

import app.core.ActionManager;
import app.core.ActionRequest;
import app.core.RequestCallback;

import app.dispatch.PendingResult;
import app.dispatch.ResultCallback;
import app.dispatch.ResultTarget;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StickerRepository;

import app.properties.BoundPropertyWriter;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import app.prefs.StringsHost;

import app.logging.ExceptionLogger;

import app.migration.ResultHolder;

import app.ui.Account2;
import app.ui.Account2Holder;
import app.ui.ActionBarBase;
import app.ui.CompletionListener;
import app.ui.EmojiAssets;
import app.BattleSetup;
import app.ui.ListHost;
import app.ui.LoadOperation;
import app.ui.PauseTask;
import app.ui.PeerChatRouter;
import app.ui.TimeZoneMonitor;
import app.ui.UiThreadHelper;

// Runs one of several small tasks on the captured object, chosen by the case id.
public final class u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 implements Runnable {

    /**
     * Target object for the chosen case. No case checks its type before casting, so its runtime
     * type must match the cast used by that case.
     */
    public final Object 游戏发生在一个被称作太阳系的幻想世界;
    /**
     * Case id read by run(). Any id without its own case, including 3, negative ids and ids above
     * 28, goes to the default branch, which expects an Account2Holder.
     */
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    /**
     * Stores both values unchanged. A mismatched id and target is not caught here; it only fails
     * when run() casts.
     */
    public u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(int opcode, Object target) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = opcode;
        this.游戏发生在一个被称作太阳系的幻想世界 = target;
    }

    @Override
    public final void run() {
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            // Has the target rebuild its options menu through invalidateOptionsMenu().
            case 0: {
                ((u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2) 游戏发生在一个被称作太阳系的幻想世界).invalidateOptionsMenu();
                return;
            }
            case 1: {
                u4f46u662fu70dfu795e_2 observer = (u4f46u662fu70dfu795e_2) 游戏发生在一个被称作太阳系的幻想世界;
                // Runs the observer's stored Runnable at most once. A null field means nothing is
                // pending, so running this task again does nothing.
                Runnable edit = observer.游戏发生在一个被称作太阳系的幻想世界;
                if (edit != null) {
                    edit.run();
                    // The field is cleared only after run() returns. If the action throws, the
                    // field keeps it.
                    observer.游戏发生在一个被称作太阳系的幻想世界 = null;
                }
                return;
            }
            case 2: {
                u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2) 游戏发生在一个被称作太阳系的幻想世界);
                return;
            }
            case 4: {
                u5bfcu5f15u5149u80fdu4e4bu529b_2 guideView = (u5bfcu5f15u5149u80fdu4e4bu529b_2) 游戏发生在一个被称作太阳系的幻想世界;
                // Delivers the view's stored value through one of its members, then nulls the
                // field so the same value is not passed on a second time.
                guideView.被维瑟米尔选中的人将被授予青草试炼.你将扮演一位名为守护者的神秘角色.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(guideView.导引光能之力);
                guideView.导引光能之力 = null;
                return;
            }
            case 5: {
                AnimHelper.start((RecyclerAdapter) 游戏发生在一个被称作太阳系的幻想世界);
                return;
            }
            case 6: {
                // Does not do the work now: it wraps the link source in a new task with id 5 and
                // hands that task to the host's TaskQueue through target().
                ChatLinkSource guard = (ChatLinkSource) 游戏发生在一个被称作太阳系的幻想世界;
                ((TaskQueue) guard.host).target(new u9010u6b65u53d1u6398Vu7684u771fu76f8_2(5, guard));
                return;
            }
            case 7: {
                HandlerHolder dispatcher = (HandlerHolder) 游戏发生在一个被称作太阳系的幻想世界;
                int i = GameTarget.initMarker;
                dispatcher.checkQueue();
                return;
            }
            case 8: {
                ActionManager manager = (ActionManager) 游戏发生在一个被称作太阳系的幻想世界;
                // Builds one request and submits it with code 1028 and a callback bound to that
                // same request with tag 2. The flush comes after the submit, so it covers this
                // request.
                ActionRequest request = manager.createRequest();
                manager.submit(request, 1028, new RequestCallback(request, 2));
                manager.queue.flush();
                return;
            }
            case 9: {
                PendingResult sql = (PendingResult) 游戏发生在一个被称作太阳系的幻想世界;
                // The delivered flag limits delivery to once per PendingResult. If the callback is
                // null the result is dropped, but the entry is still removed from its owner's
                // pending collection and marked delivered.
                if (!sql.delivered) {
                    ResultCallback call = sql.callback;
                    if (call != null) {
                        call.onResult(sql.result);
                    }
                    sql.owner.pending.remove(sql);
                    sql.delivered = true;
                }
                return;
            }
            case 10: {
                ((ResultTarget) 游戏发生在一个被称作太阳系的幻想世界).complete(null);
                return;
            }
            case 11: {
                AccountHolder phoneNumber = (AccountHolder) 游戏发生在一个被称作太阳系的幻想世界;
                // Reads and writes of count, released and error all happen under lock. Each run
                // lowers count by one unless the holder is already released. Reaching exactly 0
                // calls release(). Going below 0 stores an IllegalStateException in error instead,
                // for example when count was 0 and l becomes -1.
                synchronized (phoneNumber.lock) {
                    if (!phoneNumber.released) {
                        long l = phoneNumber.count - 1;
                        phoneNumber.count = l;
                        if (l <= 0) {
                            if (l < 0) {
                                IllegalStateException e = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // while already holding it does not block.
                                synchronized (phoneNumber.lock) {
                                    phoneNumber.error = e;
                                }
                            } else {
                                phoneNumber.release();
                            }
                        }
                    }
                    return;
                }
            }
            case 12: {
                StickerRepository handler = (StickerRepository) 游戏发生在一个被称作太阳系的幻想世界;
                int i = StickerRepository.initMarker;
                handler.watch();
                return;
            }
            case 13: {
                BoundPropertyWriter call = (BoundPropertyWriter) 游戏发生在一个被称作太阳系的幻想世界;
                Object info = BoundPropertyWriter.host;
                call.start(false);
                return;
            }
            case 14: {
                StringsHost stringsHost = (StringsHost) 游戏发生在一个被称作太阳系的幻想世界;
                // Locks the queue so no other thread changes it while it is joined. Each value is
                // followed by the separator, so values a and b with separator "," are stored as
                // "a,b,". An empty queue stores an empty string. commit() writes synchronously,
                // while the lock is still held.
                synchronized ((ArrayDeque) stringsHost.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) stringsHost.prefs).edit();
                    String key = (String) stringsHost.key;
                    StringBuilder sb = new StringBuilder();
                    for (String value : (ArrayDeque<String>) stringsHost.queue) {
                        sb.append(value);
                        sb.append((String) stringsHost.separator);
                    }
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            }
            case 15: {
                HandlerHolder phoneNumber = (HandlerHolder) 游戏发生在一个被称作太阳系的幻想世界;
                // Logs a warning that includes the intent's action, then calls launch.start(null).
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + phoneNumber.intent.getAction() + " finishing.");
                phoneNumber.launch.start(null);
                return;
            }
            case 16: {
                PeerChatRouter handler = (PeerChatRouter) 游戏发生在一个被称作太阳系的幻想世界;
                Dispatcher retainable = PeerChatRouter.battle;
                handler.start();
                return;
            }
            case 17: {
                ActionBarBase format = (ActionBarBase) 游戏发生在一个被称作太阳系的幻想世界;
                SparseArray clazz = ActionBarBase.items;
                // Builds the asset path as emoji/compound/<id>_<name>_<version>.png. For example,
                // id 3, name "x" and version 2 give emoji/compound/3_x_2.png.
                Bitmap bitmap = EmojiAssets.loadBitmap("emoji/compound/" + format.id + "_" + format.name + "_" + format.version + ".png");
                int i = format.index;
                // Only a non-null bitmap is stored under the index and triggers a redraw. The
                // invalidate runnable is cancelled before it is posted again, so at most one copy
                // of it waits on the UI thread.
                if (bitmap != null) {
                    ActionBarBase.items.put(i, bitmap);
                    ChartLabels labels = EmojiAssets.invalidateRunnable;
                    UiThreadHelper.cancelRunOnUiThread(labels);
                    UiThreadHelper.runOnUiThread(labels);
                }
                // The index leaves selected whether or not the load succeeded. Boxing with
                // Integer.valueOf removes the value itself rather than a position, which matters
                // if selected is a list.
                ActionBarBase.selected.remove(Integer.valueOf(i));
                return;
            }
            case 18: {
                BattleSetup phoneNumber = (BattleSetup) 游戏发生在一个被称作太阳系的幻想世界;
                int i = phoneNumber.mode;
                phoneNumber.launch(true);
                return;
            }
            case 19: {
                ClickDispatcher sorter = (ClickDispatcher) 游戏发生在一个被称作太阳系的幻想世界;
                // shift is the slot limit. In mode 1 it comes from the account level's count,
                // otherwise from its rank.
                int shift;
                if (sorter.mode == 1) {
                    shift = Account2.getLevel(sorter.account).count;
                } else {
                    shift = Account2.getLevel(sorter.account).rank;
                }
                ((ArrayList) sorter.items).clear();
                // Once found turns true it stays true, and no later operation is added to items.
                // In mode 1 it turns true when the previous operation is active with priority at
                // least 1048576. In any mode it turns true when priority drops from a positive
                // value to 0.
                boolean found = false;
                int lastPriority = 0;
                for (int i = 0; i < ((ArrayList) sorter.source).size(); i++) {
                    LoadOperation prev = null;
                    if (i > 0) {
                        prev = (LoadOperation) ((ArrayList) sorter.source).get(i - 1);
                    }
                    LoadOperation north = (LoadOperation) ((ArrayList) sorter.source).get(i);
                    if (i > 0 && !found) {
                        if (sorter.mode == 1 && prev != null && prev.active && prev.priority >= 1048576) {
                            found = true;
                        }
                        if (lastPriority > 0 && north.priority == 0) {
                            found = true;
                        }
                    }
                    // A skipped operation takes no slot: shift grows by one. For example, with
                    // shift 2 and source [skip, a, b, c], the skip raises shift to 3. Then a (i=1)
                    // and b (i=2) are added, but c (i=3) is not.
                    if (north.skip) {
                        shift++;
                    } else {
                        // Operations past the limit are not started. A locked operation in group 1
                        // that is not yet free is marked free and handed to Utilities.cache inside
                        // a PauseTask. The free flag keeps it from being handed over again on a
                        // later pass.
                        if (!found && i < shift) {
                            ((ArrayList) sorter.items).add(north);
                        } else if (north.locked && !north.free && north.group == 1) {
                            north.free = true;
                            Utilities.cache.track(new PauseTask(north, 0));
                        }
                        // Only non-skipped operations update lastPriority, so a skipped entry
                        // between two others does not trigger the priority-drop check.
                        lastPriority = north.priority;
                    }
                }
                // Selected operations are started only after the whole source list has been
                // scanned.
                for (int i = 0; i < ((ArrayList) sorter.items).size(); ++i) {
                    ((LoadOperation) ((ArrayList) sorter.items).get(i)).start();
                }
                sorter.scheduled = false;
                return;
            }
            case 20: {
                DatabaseHost abi = (DatabaseHost) 游戏发生在一个被称作太阳系的幻想世界;
                // ensureOpen() runs before the statements so that database is available to them.
                abi.ensureOpen();
                try {
                    // WHERE 1 matches every row, so both tables are emptied. Both deletes share
                    // one try, so a failure in the first is logged and the second is not
                    // attempted.
                    SQLitePreparedStatement statement = new SQLitePreparedStatement((SQLiteDatabase) abi.database, "DELETE FROM paths WHERE 1");
                    statement.step(statement.statementHandle);
                    statement.dispose();
                    SQLitePreparedStatement dialogStatement = new SQLitePreparedStatement((SQLiteDatabase) abi.database, "DELETE FROM paths_by_dialog_id WHERE 1");
                    dialogStatement.step(dialogStatement.statementHandle);
                    dialogStatement.dispose();
                } catch (Exception e) {
                    ExceptionLogger.logError(e, true);
                }
                return;
            }
            case 21: {
                TLRPC.TL_theme theme = (TLRPC.TL_theme) 游戏发生在一个被称作太阳系的幻想世界;
                ArrayList topics = AlphaView.items;
                // Looks for the first entry whose current theme has the incoming theme's id,
                // skipping entries with no current theme. The match is updated and applied only
                // when both themes have a next value. The loop stops at the first id match even if
                // nothing was copied.
                for (int i = 0, size = topics.size(); i < size; i++) {
                    TLRPC.TL_theme topic = ((ThemeEntry) topics.get(i)).current;
                    if (topic == null || topic.id != theme.id) {
                        continue;
                    }

                    if (topic.next != null && theme.next != null) {
                        topic.next.target = theme.next.target;
                        AlphaView.apply(true, false);
                    }
                    break;
                }
                return;
            }
            case 22: {
                ResultHolder phoneNumber = (ResultHolder) 游戏发生在一个被称作太阳系的幻想世界;
                int i = ResultHolder.initMarker;
                // Clears the static active flag, then takes the service out of the foreground. The
                // true argument also removes its notification. Finally the service stops itself.
                FilesMigrationService.active = false;
                Service service = (FilesMigrationService) phoneNumber.target;
                service.stopForeground(true);
                service.stopSelf();
                return;
            }
            case 23: {
                // Takes the receiver's target as a CompletionListener and reports completion with
                // null.
                CompletionListener post = (CompletionListener) ((app.connectivity.ConnectivityReceiver) 游戏发生在一个被称作太阳系的幻想世界).target;
                post.onComplete(null);
                return;
            }
            case 24: {
                ImageReceiver phoneNumber = (ImageReceiver) 游戏发生在一个被称作太阳系的幻想世界;
                phoneNumber.pause();
                return;
            }
            case 25: {
                // Compares the zone in the monitor's clock state with the current default zone.
                // refresh() runs only when they differ, so an unchanged zone costs just the
                // comparison.
                boolean sameTz = ((TimeZoneMonitor) ((app.connectivity.ConnectivityReceiver) 游戏发生在一个被称作太阳系的幻想世界).target).state
                        .clock.timeZone.equals(TimeZone.getDefault());
                if (!sameTz) {
                    TimeZoneMonitor.getInstance().refresh();
                }
                return;
            }
            case 26: {
                ListHost helper = (ListHost) 游戏发生在一个被称作太阳系的幻想世界;
                // Updates the adapter with flags true, true, false, false. Case 27 does the same.
                helper.adapter.update(true, true, false, false);
                return;
            }
            case 27: {
                ListHost helper = (ListHost) 游戏发生在一个被称作太阳系的幻想世界;
                helper.adapter.update(true, true, false, false);
                return;
            }
            case 28: {
                u62bdu6b7bu6211u4e2abyd_2 holder = (u62bdu6b7bu6211u4e2abyd_2) 游戏发生在一个被称作太阳系的幻想世界;
                int tag = u62bdu6b7bu6211u4e2abyd_2.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
                // While the photo viewer is visible, a new id-28 task for the same holder is
                // stored in MediaController.watcher and posted with a delay argument of 2000. The
                // check therefore repeats until the viewer is hidden. Then watcher is cleared and
                // select(0) runs.
                if (PhotoViewer.check().isVisible()) {
                    MediaController.watcher = new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(28, holder);
                    UiThreadHelper.runOnUiThread(MediaController.watcher, 2000);
                } else {
                    MediaController.watcher = null;
                    MediaController.select(0);
                }
                return;
            }
            default: {
                // Wraps the holder in a task with id 24 and runs it on a new thread named
                // VideoConvertRunnable. join() makes this run() wait until that thread ends.
                // Failures to start the thread, or an interrupt while waiting, are logged here;
                // exceptions thrown inside the new thread are not caught by this block.
                Account2Holder post = (Account2Holder) 游戏发生在一个被称作太阳系的幻想世界;
                try {
                    Thread thread = new Thread(new u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(24, post), "VideoConvertRunnable");
                    thread.start();
                    thread.join();
                } catch (Exception e) {
                    ExceptionLogger.logError(e, true);
                }
            }
        }
    }

}
