/*
 * Runnable that performs one of many deferred actions, chosen by an integer type code, on a
 * target, a payload and a callback object stored at construction. run() switches on the type code,
 * casts the three object fields to the types that branch expects, and uses the index field as a
 * position, count, date, attempt number or request id. Some branches only forward the fields to a
 * static method of the target's class. Others update controller state, post NotificationCenter
 * events, read or write SQLite tables, schedule loader tasks or retry uploads. A wrong type code
 * or a mismatched object raises ClassCastException inside run().
 */
package app.events.log;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarBase;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.Cells.SelectionState;
import org.telegram.ui.Components.CellHost;
import org.telegram.ui.Components.CellItem;
import org.telegram.ui.Components.ItemsView;
import org.telegram.ui.Components.QueryResultsView;
import org.telegram.ui.Components.RequestResultHolder;
import org.telegram.ui.Components.ResponseBinder;
import org.telegram.ui.Components.ResultAlert;
import org.telegram.ui.Components.SuggestionsView;
import org.telegram.ui.LinkActivity;

import app.dialog2.GuideTeamView;

import app.config.UserNames;

import app.chart.data.ChatLinkSource;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import app.chart.data.PopupDialog;

import api.Document;
import api.ScoreBoard;
import api.ScoreEntry;

import functions.AnimalFriend;

import collection.LongIntMap;
import executors.ExecutorHolder;
import logging.ErrorReporter;
import notifications.NotificationsStore;
import persistence.EventStore;
import storage.SqliteEventStore;
import storage.StoreGuard;
import tasks.PriorityTask;
import time.WallClock;
import transport.UploadTarget;
import util.IdMap;

import model.BotInfo;
import model.BotInlineResults;
import model.Dialog;
import model.NotifySettings;
import model.OutgoingMessage;
import model.TLObject;
import org.telegram.tgnet.TLRPC.User;
import model.UserFull;
import model.UserStatusInfo;

import core.BaseController;
import core.CachedFile;
import core.ChatlistUpdatesState;
import core.ContactsApplyTask;
import core.ContactsManager;
import core.ControllerTask;
import core.DelayedTask;
import core.DialogCancelListener;
import core.ItemBinding;
import core.LoadTask;
import core.MessageChecks;
import core.MessagesController;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import core.NotificationCenter;
import core.NotificationsTask;
import core.PendingLoad;
import core.RequestSender;
import core.ResultCallback;
import core.SendRequest;
import core.Session;
import core.StickersController;

/**
 * Deferred action that runs one of several callbacks, chosen by {@code type},
 * on the given target, payload and callback objects.
 */
public final class AlphaView implements Runnable{
    /**
     * Role depends on type: a response, list, latch, delegate, string or Runnable that the chosen
     * branch consumes last.
     */
    public final Object callback;
    /**
     * The object the branch acts on, such as a controller, view, storage or loader; every branch
     * casts it first.
     */
    public final Object target;
    public final Object payload;
    /**
     * Plain integer whose meaning depends on type, for example a list position, a cache cutoff
     * date, an expiry time, a sticker type or an upload attempt number.
     */
    public final int index;
    /**
     * Selects the switch branch in run(); 0 through 28 have their own branches and any other value
     * goes to the default branch.
     */
    public final int type;
    /**
     * The three constructors take the same five values in different parameter orders and fill
     * identical fields, so callers can pass index before or after payload and callback.
     */
    public AlphaView(Object target,int index,Object payload, Object callback,int type){
        this.type = type;
        this.target = target;
        this.index = index;
        this.payload = payload;
        this.callback = callback;
    }
    public AlphaView(Object target,Object payload, int index, Object callback,int type){
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.callback = callback;
    }
    public AlphaView(Object target,Object payload, Object callback,int index,int type){
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
        this.index = index;
    }
    @Override
    public final void run(){
        // Each case block casts the fields for its own action; breaking out of a case skips the
        // rest of that case only.
        switch (this.type){
            case 28:{
                ResultAlert alert = (ResultAlert)this.target;
                TLRPC.TL_error error = (TLRPC.TL_error)this.payload;
                TLObject response = (TLObject)this.callback;
                // Argument order differs from the fields: the index comes first and the alert
                // last.
                ResultAlert.show(this.index,response,error,alert);
            }
            break;
            case 27:{
                Document document = (Document)this.payload;
                ScoreBoard board = (ScoreBoard)this.target;
                // The flag records whether a document arrived, whether or not the index check
                // below passes.
                board.flag = (document!=null);
                // Example: with index 2, five items and a non-null document, total count and item
                // 2's score each go up by one; with index -1 or a null document the else branch
                // runs instead.
                if (board.flag && this.index>=0 && this.index<board.items.size()){
                    board.count = board.count + 1;
                    ((ScoreEntry)board.items.get(this.index)).score = ((ScoreEntry)board.items.get(this.index)).score + 1;
                    // Persists the new per-item score under a key built from "score" and the
                    // index, plus the running total under "scoreall", in a single asynchronous
                    // edit.
                    board.prefs.edit().putInt(NameUtil.format("score",this.index),((ScoreEntry)board.items.get(this.index)).score).putInt("scoreall",board.count).apply();
                    board.list = null;
                }else{
                    // On the failure path the board keeps the list passed as callback instead of
                    // clearing it.
                    board.list = (ArrayList)this.callback;
                }
                // The document is handed to the helper on both paths, including when it is null.
                board.helper.add(document);
            }
            break;
            case 26:{
                QueryResultsView view = (QueryResultsView)this.target;
                QueryResultsView.update(view,(String)this.payload, this.index, (ArrayList)this.callback);
            }
            break;
            case 25:{
                ResponseBinder.update((TLObject)this.target,(ActionBarBase)this.payload,this.index, (ResultCallback)this.callback);
            }
            break;
            case 24:{
                CellHost host = (CellHost)this.target;
                CellHost.bind(host,(CellItem)this.payload,(ItemBinding)this.callback, this.index);
            }
            break;
            case 23:{
                ItemsView view = (ItemsView)this.target;
                ItemsView.update(view,this.index,(ArrayList)this.payload, (ArrayList)this.callback);
            }
            break;
            case 22:{
                RequestResultHolder holder = (RequestResultHolder)this.target;
                // The error travels in payload and the response in callback, the reverse of case
                // 28.
                RequestResultHolder.setValue(this.index, (TLObject)this.callback,(TLRPC.TL_error)this.payload, holder);
            }
            break;
            case 21:{
                LinkActivity.update((LinkActivity)this.target, (boolean[])this.payload,this.index, (LinkActivity)this.callback);
            }
            break;
            case 20:{
                LinkActivity.showDialog((LinkActivity)this.target,(ArrayList)this.payload,(ArrayList)this.callback,this.index);
            }
            break;
            case 19:{
                LinkActivity activity = (LinkActivity)this.target;
                PopupDialog[] dialogs = (PopupDialog[])this.payload;
                int position = this.index;
                SelectionState state = (SelectionState)this.callback;
                Pattern unused = LinkActivity.publicMsgUrlPattern;
                // Only the first array element is used; when it is null no listener is attached
                // and nothing is shown.
                PopupDialog dialog = dialogs[0];
                if (dialog!=null){
                    // Cancelling the dialog runs a listener built from the activity, the position
                    // and the selection state, using listener mode 1.
                    dialog.setOnCancelListener(new DialogCancelListener(activity,position,state,1));
                    activity.displayDialog(dialogs[0]);
                }
            }
            break;
            case 18:{
                LinkActivity activity = (LinkActivity)this.target;
                // The latch in callback is passed through so the called method can release a
                // waiting thread.
                LinkActivity.run(activity, (MessagesStorage)this.payload, this.index, (CountDownLatch)this.callback);
            }
            break;
            case 17:{
                org.telegram.ui.BoundPropertyWriter.setName((org.telegram.ui.BoundPropertyWriter)this.target,this.index, (ArrayList)this.payload, (String)this.callback);
            }
            break;
            case 16:{
                GuideTeamView.setTeam((GuideTeamView)this.target,(ArrayList)this.payload,this.index,(org.telegram.ui.Cells.BoundPropertyWriter)this.callback);
            }
            break;
            case 15:{
                ActionBarLayout.show((ActionBarLayout)this.target,this.index,(ChatLinkSource)this.payload,(Runnable)this.callback);
            }
            break;
            case 14:{
                // The target is cast to Session but used through its BaseController type.
                BaseController controller = (Session)this.target;
                OutgoingMessage message = (OutgoingMessage)this.payload;
                // Resets the message counter before anything is posted, so listeners of
                // messageSent see a count of zero.
                message.count = 0;
                // Posts the message id twice, then the message, its dialog id, a zero long, the
                // index and false.
                controller.getNotificationCenter().postNotificationName(NotificationCenter.messageSent, message.id, message.id, message, message.dialogId, 0L, this.index, false);
                controller.getSendMessagesHelper().sendRequest(message.id);
                // Only file, media or attachment messages also get the callback string sent as
                // text, between the request and the final send.
                if (MessageChecks.isFileMessage(message) || MessageChecks.isMediaMessage(message) || MessageChecks.isAttachmentMessage(message)) {
                    controller.getSendMessagesHelper().sendText((String)this.callback);
                }
                controller.getSendMessagesHelper().sendMessage(message.id, false);
            }
            break;
            case 13:{
                MessagesStorage storage = (MessagesStorage)this.target;
                String id = (String)this.payload;
                RequestDelegate delegate = (RequestDelegate)this.callback;
                TLObject result = null;
                SQLiteCursor cursor = null;
                try{
                    org.telegram.SQLite.SQLiteDatabase database = storage.database;
                    // Stale rows are purged before the lookup; index is the cutoff date, so every
                    // row dated earlier is deleted.
                    SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "DELETE FROM botcache WHERE date < " + this.index);
                    try{
                        statement.step(statement.handle);
                    }finally{
                        statement.dispose();
                    }
                    // Looks up the cached row for the id in payload; only the first matching row
                    // is read.
                    cursor = storage.database.queryFinalized("SELECT data FROM botcache WHERE id = ?", id);
                    if (cursor.next()){
                        NativeByteBuffer data = cursor.byteBufferValue(0);
                        if (data!=null){
                            try{
                                // The first 32-bit value is a constructor id that decides which
                                // type deserializes the rest of the buffer.
                                int constructor = data.readInt32(false);
                                if (constructor == 911761060){
                                    result = TLRPC.TL_messages_botCallbackAnswer.deserialize(data, constructor, false);
                                }else{
                                    result = BotInlineResults.deserialize(data, constructor, false);
                                }
                                // The buffer is returned for reuse only when deserialization
                                // succeeds; an exception here is reported and the result stays
                                // null.
                                data.reuse();
                            }catch (Exception e){
                                storage.checkSQLException(e,true);
                            }
                        }
                    }
                    cursor.dispose();
                }catch (Exception e){
                    // On any database error the delegate still runs, with a null result when
                    // nothing was read yet, and the open cursor is disposed.
                    storage.checkSQLException(e,true);
                    // Each path through this branch calls the delegate exactly once, so a caller
                    // waiting on it is always answered.
                    delegate.run(result,null);
                    if (cursor!=null)
                        cursor.dispose();
                    break;
                }catch (Throwable e){
                    delegate.run(result,null);
                    if (cursor!=null)
                        cursor.dispose();
                    // Errors that are not Exceptions are rethrown only after the delegate has run
                    // and the cursor is closed.
                    throw e;
                }
                delegate.run(result,null);
            }
            break;
            case 12:{
                MessagesController controller = (MessagesController)this.target;
                IdMap primary = (IdMap)this.payload;
                IdMap secondary = (IdMap)this.callback;
                int expireTime = this.index;
                // Clears the updating flag before anything else, whatever the result.
                controller.updating = false;
                // Both maps null means nothing was received, so the expiry and both peer maps are
                // reset.
                if (primary==null && secondary==null){
                    controller.expireTime = 0;
                    controller.primaryPeers = null;
                    controller.secondaryPeers = null;
                }else{
                    controller.expireTime = expireTime;
                    controller.primaryPeers = primary;
                    controller.secondaryPeers = secondary;
                    if (controller.pendingCheck!=null){
                        // Any earlier pending check is cancelled so at most one is queued on the
                        // work queue.
                        Utilities.workQueue.cancelRunnable(controller.pendingCheck);
                        controller.pendingCheck = null;
                    }
                    if (!controller.checkPending(false)){
                        controller.pendingCheck = new ControllerTask(controller,29);
                        // Delay in milliseconds is the absolute gap between the server time and
                        // the expiry, times 1000; with current time 1000 and expiry 1060 the check
                        // runs after 60000 ms.
                        Utilities.workQueue.postDelayed(controller.pendingCheck,(long)Math.abs(controller.getConnectionsManager().getCurrentTime() - controller.expireTime) * 1000L);
                    }
                }
            }
            break;
            case 11:{
                MessagesController controller = (MessagesController)this.target;
                TLObject response = (TLObject)this.payload;
                ChatlistUpdatesState state = (ChatlistUpdatesState)this.callback;
                // Only a chatlist-updates response is stored; any other response just clears the
                // state flag.
                if (response instanceof TLRPC.TL_chatlists_chatlistUpdates){
                    TLRPC.TL_chatlists_chatlistUpdates updates = (TLRPC.TL_chatlists_chatlistUpdates)response;
                    controller.putChats(updates.chats, false);
                    controller.putUsers(updates.users, false);
                    SparseArray chatlistUpdates = controller.chatlistUpdates;
                    // The new state is stored under the index, which serves as the chatlist key,
                    // and the same key is sent with the notification.
                    chatlistUpdates.put(this.index, new ChatlistUpdatesState(updates));
                    controller.getNotificationCenter().postNotificationName(NotificationCenter.chatlistUpdated, this.index);
                }else{
                    state.flag = false;
                }
            }
            break;
            case 10:{
                MessagesController controller = (MessagesController)this.target;
                // Cases 10, 9 and 8 post the same completion event with the index, the request and
                // the error; they differ only in the request type the payload is cast to.
                controller.getNotificationCenter().postNotificationName(NotificationCenter.requestCompleted,this.index,(TLRPC.TL_messages_getPeerDialogs)this.payload,(TLRPC.TL_error)this.callback);
            }
            break;
            case 9:{
                MessagesController controller = (MessagesController)this.target;
                controller.getNotificationCenter().postNotificationName(NotificationCenter.requestCompleted,this.index,(TLRPC.TL_messages_getHistory)this.payload,(TLRPC.TL_error)this.callback);
            }
            break;
            case 8:{
                MessagesController controller = (MessagesController)this.target;
                controller.getNotificationCenter().postNotificationName(NotificationCenter.requestCompleted,this.index,(TLRPC.TL_messages_getReplies)this.payload,(TLRPC.TL_error)this.callback);
            }
            break;
            case 7:{
                MessagesController controller = (MessagesController)this.target;
                UserFull userFull = (UserFull)this.payload;
                User user = (User)this.callback;
                // Profile data is applied under the id of the user inside the full info, while
                // later steps use the id of the user in callback.
                controller.applyProfile(userFull.user.id, userFull.profile);
                long userId = user.id;
                NotifySettings settings = userFull.notifySettings;
                NotificationsStore store = controller.getNotificationsController().store;
                if (settings!=null){
                    // Notification settings are saved on the background queue, not on this thread.
                    Utilities.backgroundQueue.postRunnable(new NotificationsTask(store, userId, 0, settings, 10));
                }
                BotInfo botInfo = userFull.botInfo;
                if (botInfo instanceof TLRPC.TL_botInfo){
                    botInfo.userId = user.id;
                    controller.getMediaDataController().putBotInfo(user.id, userFull.botInfo);
                }
                LongIntMap blockedPeers = controller.blockedPeers;
                // A negative position means the user is not in the blocked map yet.
                int position = blockedPeers.indexOfKey(user.id);
                int blockedChanged = NotificationCenter.blockedPeersChanged;
                if (userFull.blocked){
                    // The blocked-peers change is posted only when membership actually changes:
                    // added when newly blocked, removed when no longer blocked.
                    if (position < 0){
                        blockedPeers.put(1, user.id);
                        controller.getNotificationCenter().postNotificationName(blockedChanged);
                    }
                }else if (position >= 0){
                    blockedPeers.removeAt(position);
                    controller.getNotificationCenter().postNotificationName(blockedChanged);
                }
                // Marks the full info as loaded: it is stored, removed from the in-progress sets,
                // and stamped with the current wall-clock time for later age checks.
                controller.fullUsers.put(user.id, userFull);
                controller.loadingFullUsers.delete(user.id);
                controller.loadedFullUsers.remove(user.id);
                controller.fullUsersLoadTime.put(user.id, System.currentTimeMillis());
                // The old display key joins first name, last name and username; Java string
                // concatenation turns a null part into the text "null", so a null on both sides
                // still compares equal.
                String oldName = user.first_name + user.last_name + UserNames.usernameOf(user);
                ArrayList users = new ArrayList<>();
                users.add(userFull.user);
                controller.putUsers(users, false);
                // The refreshed user is stored both in memory and in the messages storage before
                // names are compared.
                controller.getMessagesStorage().putUsersAndChats(users, null, false, true);
                boolean sameName = oldName.equals(userFull.user.first_name + userFull.user.last_name + UserNames.usernameOf(userFull.user));
                int interfaceUpdate = NotificationCenter.interfaceUpdate;
                if (!sameName){
                    // Posts interface update mode 1 only when the joined name changed, and mode 2
                    // separately when the status info is active.
                    controller.getNotificationCenter().postNotificationName(interfaceUpdate, 1);
                }
                UserStatusInfo statusInfo = userFull.user.statusInfo;
                if (statusInfo!=null && statusInfo.active){
                    controller.getNotificationCenter().postNotificationName(interfaceUpdate, 2);
                }
                if (userFull.botInfo instanceof TLRPC.TL_botInfo){
                    userFull.botInfo.userId = userFull.id;
                    controller.getNotificationCenter().postNotificationName(NotificationCenter.botInfoDidLoad, userFull.botInfo, this.index);
                }
                controller.getNotificationCenter().postNotificationName(NotificationCenter.userInfoDidLoad, user.id, userFull);
                Dialog dialog = (Dialog)controller.dialogsById.get(user.id, null);
                // Without a loaded dialog for this user nothing else is updated and the case ends
                // here.
                if (dialog==null){
                    break;
                }
                int dialogsNeedReload = NotificationCenter.dialogsNeedReload;
                // Folder changes apply only when bit 2048 of the flags is set and the folder
                // differs; the dialogs are then re-sorted before the reload event.
                if ((userFull.flags & 2048) !=0 && dialog.folder_id!= userFull.folder_id){
                    dialog.folder_id = userFull.folder_id;
                    controller.sortDialogs(null);
                    controller.getNotificationCenter().postNotificationName(dialogsNeedReload);
                }
                // The ttl period is copied only when bit 16384 is set and the value differs;
                // otherwise the case ends.
                if ((userFull.flags & 16384)==0 || dialog.ttl_period ==userFull.ttl_period){
                    break;
                }
                dialog.ttl_period= userFull.ttl_period;
                controller.getNotificationCenter().postNotificationName(dialogsNeedReload);
            }
            break;
            case 6:{
                StickersController controller = (StickersController)this.target;
                TLRPC.TL_error error = (TLRPC.TL_error)this.payload;
                TLObject response = (TLObject)this.callback;
                // Nothing is updated or posted when the request failed.
                if (error==null){
                    TLRPC.TL_messages_archivedStickers stickers = (TLRPC.TL_messages_archivedStickers)response;
                    int stickerType = this.index;
                    // The sticker type in index is used directly as an array position, so it must
                    // be inside the array's bounds.
                    controller.archivedStickersCount[stickerType] = stickers.count;
                    // The count is written with commit(), which writes synchronously, under a key
                    // built from "archivedStickersCount" and the sticker type.
                    MessagesController.getPreferences(controller.currentAccount).edit().putInt(NameUtil.format("archivedStickersCount", stickerType), stickers.count).commit();
                    controller.getNotificationCenter().postNotificationName(NotificationCenter.archivedStickersCountDidLoad, stickerType);
                }
            }
            break;
            case 5:{
                BaseController controller = (StickersController)this.target;
                TLRPC.TL_messages_stickerSet set = (TLRPC.TL_messages_stickerSet)this.payload;
                String emoji = (String)this.callback;
                int date = this.index;
                try{
                    org.telegram.SQLite.SQLiteDatabase database = controller.getMessagesStorage().database;
                    // A non-null set replaces the row for this emoji with the serialized set and
                    // the date; a null set only refreshes the date.
                    if (set!=null){
                        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "REPLACE INTO stickers_dice VALUES(?, ?, ?)");
                        statement.reset();
                        // The buffer is sized from the set's own object size before serializing
                        // into it, and is returned for reuse after the statement is disposed.
                        NativeByteBuffer buffer = new NativeByteBuffer(set.getObjectSize());
                        set.serializeToStream(buffer);
                        statement.bindString(1, emoji);
                        statement.bindByteBuffer(2, buffer);
                        statement.bindInteger(3, date);
                        try{
                            statement.stepThis();
                        }finally{
                            statement.dispose();
                        }
                        buffer.reuse();
                    }else{
                        // This update has no WHERE clause, so it sets the date on every row of the
                        // table.
                        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, "UPDATE stickers_dice SET date = ?");
                        statement.reset();
                        statement.bindInteger(1, date);
                        try{
                            statement.stepThis();
                        }finally{
                            statement.dispose();
                        }
                    }
                }catch (Exception e){
                    // Database errors are reported and swallowed; the caller gets no signal of
                    // failure.
                    ErrorReporter.report(e, true);
                }
            }
            break;
            case 4:{
                RequestSender sender = (RequestSender)this.target;
                // Sends the request with a null second argument and true, the index, and the
                // callback Runnable as completion.
                sender.send((SendRequest)this.payload,null,true,this.index,(Runnable)this.callback);
            }
            break;
            case 3:{
                DelayedTask loader = (DelayedTask)this.target;
                String key = (String)this.payload;
                File file = (File)this.callback;
                HashMap pendingLoads = loader.pendingLoads;
                // A pending load for the key is completed only when it holds a value, and is
                // removed only then.
                PendingLoad pending = (PendingLoad)pendingLoads.get(key);
                if (pending!=null && pending.value!=null){
                    loader.onFileLoaded(this.index,file,pending);
                    pendingLoads.remove(key);
                }
                HashMap waitingFiles = loader.waitingFiles;
                CachedFile waiting = (CachedFile)waitingFiles.get(key);
                // Every receiver that waited on this key is moved to an active entry, and the key
                // stops counting as loading.
                if (waiting!=null){
                    waitingFiles.remove(key);
                    loader.loadingKeys.remove(key);
                    ArrayList tasks = new ArrayList<>();
                    // The waiting entry holds parallel lists: position i of keys, filters, types,
                    // receivers and tags all describe the same receiver.
                    for (int i = 0;i<waiting.receivers.size();i=i+1){
                        String fileKey = (String)waiting.keys.get(i);
                        String filter = (String)waiting.filters.get(i);
                        int fileType = (Integer)waiting.types.get(i);
                        ImageReceiver receiver = (ImageReceiver)waiting.receivers.get(i);
                        int tag = (Integer)waiting.tags.get(i);
                        HashMap activeFiles = loader.activeFiles;
                        CachedFile entry = (CachedFile)activeFiles.get(fileKey);
                        // Receivers sharing a file key reuse one active entry; only newly created
                        // entries get a task queued below, so no file is loaded twice.
                        if (entry==null){
                            entry = new CachedFile(loader);
                            entry.priority = waiting.priority;
                            entry.location = waiting.location;
                            entry.parentObject = waiting.parentObject;
                            // The new entry takes the freshly loaded file from callback and copies
                            // every other detail from the waiting entry.
                            entry.file = file;
                            entry.url = waiting.url;
                            entry.extension = waiting.extension;
                            entry.key = fileKey;
                            entry.mediaKey = waiting.mediaKey;
                            entry.type = fileType;
                            entry.size = waiting.size;
                            entry.fileKind = waiting.fileKind;
                            entry.task = new LoadTask(loader, entry);
                            entry.filter = filter;
                            entry.currentAccount = waiting.currentAccount;
                            activeFiles.put(fileKey, entry);
                            tasks.add(entry.task);
                        }
                        entry.addReceiver(receiver, fileKey, filter, fileType, tag);
                    }
                    for (int i = 0;i<tasks.size();i=i+1){
                        LoadTask task = (LoadTask)tasks.get(i);
                        Runnable runnable = task;
                        CachedFile taskFile = task.cachedFile;
                        // Type 1 tasks go to the loader's own queue; all other tasks go to the
                        // thread pool.
                        if (taskFile.type==1){
                            loader.queue.postRunnable(runnable);
                        }else{
                            int priority = taskFile.priority;
                            ExecutorHolder holder = loader.executorHolder;
                            // Only priorities other than 1 are wrapped in a PriorityTask; priority
                            // 1 tasks run unwrapped.
                            if (priority!=1){
                                runnable = new PriorityTask(priority, task);
                            }
                            ((ThreadPoolExecutor)holder.executor).execute(runnable);
                        }
                    }
                }
            }
            break;
            case 2:{
                ContactsManager contacts = (ContactsManager)this.target;
                ArrayList users = (ArrayList)this.payload;
                int contactsType = this.index;
                ArrayList contactsList = (ArrayList)this.callback;
                // Users are stored first, flagged when the contacts type is 1.
                contacts.getMessagesController().putUsers(users,contactsType == 1);
                IdMap usersMap = new IdMap();
                // Emptiness is measured before delayed contacts are merged, so the apply task sees
                // whether the incoming list itself was empty.
                boolean isEmpty = contactsList.isEmpty();
                // For type 2 with delayed contacts waiting, already known contacts are dropped and
                // the delayed ones appended.
                if (contactsType == 2 && !contacts.delayedContacts.isEmpty()){
                    for (int i=0;i<contactsList.size();i=i+1){
                        TLRPC.TL_contact contact = (TLRPC.TL_contact)contactsList.get(i);
                        if (contacts.contactsMap.get(contact.user_id)!=null){
                            contactsList.remove(i);
                            // Stepping back one keeps the element that shifted into position i
                            // from being skipped; with entries A, B, C where A is known, B moves
                            // to 0 and is checked next.
                            i = i - 1;
                        }
                    }
                    contactsList.addAll(contacts.delayedContacts);
                }
                // Builds an id-to-user map only for contacts whose user is already in the
                // controller; unknown ids are skipped.
                for (int i=0;i<contactsList.size();i=i+1){
                    User user = contacts.getMessagesController().getUser(((TLRPC.TL_contact)contactsList.get(i)).user_id);
                    if (user!=null){
                        usersMap.put(user.id, user);
                    }
                }
                // Applying the contacts is deferred to the work queue, which receives the list,
                // the users, the map and the emptiness flag.
                Utilities.workQueue.postRunnable(new ContactsApplyTask(contacts,contactsType, contactsList, users, usersMap, isEmpty));
            }
            break;
            case 1:{
                ContactsManager contacts = (ContactsManager)this.target;
                TLRPC.TL_error error = (TLRPC.TL_error)this.payload;
                TLObject response = (TLObject)this.callback;
                // Each rule type has a loading slot: 2 after a successful load, 0 after an error
                // so it can be requested again.
                int[] loadingRules = contacts.loadingPrivacyRules;
                int ruleType = this.index;
                if (error==null){
                    TLRPC.TL_account_privacyRules rules = (TLRPC.TL_account_privacyRules)response;
                    contacts.getMessagesController().putUsers(rules.users, false);
                    contacts.getMessagesController().putChats(rules.chats, false);
                    ArrayList list = rules.rules;
                    // Rule types 7 and anything above 9 fall to the default field.
                    switch (ruleType){
                        case 0:
                            contacts.firstRules = list;
                            break;
                        case 1:
                            contacts.secondRules = list;
                            break;
                        case 2:
                            contacts.thirdRules = list;
                            break;
                        case 3:
                            contacts.fourthRules = list;
                            break;
                        case 4:
                            contacts.fifthRules = list;
                            break;
                        case 5:
                            contacts.sixthRules = list;
                            break;
                        case 6:
                            contacts.seventhRules = list;
                            break;
                        case 8:
                            contacts.ninthRules = list;
                            break;
                        case 9:
                            contacts.tenthRules = list;
                            break;
                        default:
                            contacts.defaultRules = list;
                            break;
                    }
                    loadingRules[ruleType] = 2;
                }else{
                    loadingRules[ruleType] = 0;
                }
                // The update event is posted after both success and failure.
                contacts.getNotificationCenter().postNotificationName(NotificationCenter.privacyRulesUpdated);
            }
            break;
            case 0:{
                UploadTask uploader = (UploadTask)this.target;
                UploadTarget destination = (UploadTarget)this.payload;
                // Attempt number of this upload; any retry is scheduled with attempt plus one.
                int attempt = this.index;
                Runnable runnable = (Runnable)this.callback;
                Scheduler scheduler = uploader.scheduler;
                EventStore eventStore = uploader.eventStore;
                try{
                    StoreGuard guard = uploader.guard;
                    u9010u6b65u53d1u6398Vu7684u771fu76f8_2 criticalSection = new u9010u6b65u53d1u6398Vu7684u771fu76f8_2(2, guard);
                    ((SqliteEventStore)eventStore).runCritical(criticalSection);
                    NetworkInfo networkInfo = ((ConnectivityManager)uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Uploads only when an active network reports itself connected; otherwise a
                    // retry is stored.
                    if (networkInfo!=null && networkInfo.isConnected()){
                        uploader.upload(destination, attempt);
                    }else{
                        SqliteEventStore store = (SqliteEventStore)eventStore;
                        SQLiteDatabase database = store.getDatabase();
                        AnimalFriend onLocked = new AnimalFriend(6);
                        WallClock clock = (WallClock)store.clock;
                        // Start time for the lock timeout, read from the store's clock so the same
                        // clock measures the whole wait.
                        long start = clock.getTime();
                        // Keep retrying while the database is locked, until the configured timeout passes
                        while (true){
                            try{
                                database.beginTransaction();
                                break;
                            }catch (SQLiteDatabaseLockedException e){
                                if (clock.getTime() < store.config.lockTimeoutMs + start){
                                    // Waits 50 ms between attempts; with a 1000 ms timeout that
                                    // allows about 20 tries.
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                // Once the timeout has passed, the locked exception goes to the
                                // handler and the loop ends.
                                onLocked.apply(e);
                                break;
                            }
                        }
                        try{
                            ((RetryScheduler)scheduler).schedule(destination, attempt + 1, false);
                            database.setTransactionSuccessful();
                        }finally{
                            // Ends the transaction even when scheduling throws.
                            database.endTransaction();
                        }
                    }
                }catch (SynchronizationException e){
                    ((RetryScheduler)scheduler).schedule(destination, attempt + 1, false);
                }finally{
                    // The completion Runnable runs on every path, including after an exception.
                    runnable.run();
                }
            }
            break;
            default:{
                // Every type code without its own case, including negative values, lands here and
                // updates the suggestions view.
                SuggestionsView view = (SuggestionsView)this.target;
                SuggestionsView.update(view, this.index, (ArrayList)this.payload, (String)this.callback);
            }
        }
    }
}
