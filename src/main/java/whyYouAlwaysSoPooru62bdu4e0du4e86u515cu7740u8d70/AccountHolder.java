package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.voip.VoIPService;
import org.telegram.tgnet.TLRPC;

import app.model.ChannelChat;
import app.model.PeerObject;

/**
 * Per-account access point and messages controller: the users and chats the account has seen,
 * requests still pending per dialog, its update state and its stories controller.
 */
public class AccountHolder extends MessageHub {

    private static final ConcurrentHashMap<Integer, AccountHolder> instances = new ConcurrentHashMap<>();

    /** Dialogs with a request in flight, by dialog id, with the request's token. */
    public final Map<Long, Integer> pendingQueue = new ConcurrentHashMap<>();
    /** When updates were last checked; lowering it makes the next check come sooner. */
    public long pollCheckTime;
    private int pts;
    /** The chat list's dialogs, their entries by dialog id, and the last dialog id and key touched. */
    public final ArrayList<DialogEntry> dialogs = new ArrayList<>();
    public final PeerStorage.PeerId peerHelper = new PeerStorage.PeerId();
    public long lastDialogId;
    public int lastKey;
    /** Ids the account already has, which filters leave out of offered lists. */
    public final ArrayList<Integer> knownIds = new ArrayList<>();

    private final ConcurrentHashMap<Long, TLRPC.User> users = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, TLRPC.Chat> chats = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, String> dialogErrors = new ConcurrentHashMap<>();
    private final StoriesController storiesController = new StoriesController();
    /** The stories controller, as story pages bind it. */
    public final StoriesController slot = storiesController;

    /** Start-up latch: posted tasks count it down under lock; reaching zero releases it. */
    public final Object lock = new Object();
    public long count;
    public boolean released;
    public Exception error;

    public AccountHolder(int account) {
        super(account);
    }

    /** How many times a rights edit is tried before its error is shown. */
    public static final int MAX_ATTEMPTS = 3;

    /** Number of account slots the app keeps. */
    public static final int ACCOUNT_CODE = 3;

    /** Applies the updates a rights edit's reply carries. */
    public void attachListener(tlobjects.TypedListener updates, boolean fromQueue) {
        processUpdates((TLRPC.Updates) updates, fromQueue);
    }

    /** Opens the latch and wakes every thread waiting on its lock. */
    public void release() {
        synchronized (lock) {
            released = true;
            lock.notifyAll();
        }
    }

    /** The stories of the account. */
    public static StoriesController getSlot(int account) {
        return getInstance(account).slot;
    }

    public static AccountHolder getInstance(int account) {
        return instances.computeIfAbsent(account, AccountHolder::new);
    }

    /** The same controller, under the name the boosts opener calls. */
    public static AccountHolder forMode(int account) {
        return getInstance(account);
    }

    /** The account's stories controller with its data: the peers a story can be published as. */
    public StoriesController getData() {
        return storiesController;
    }

    /** The account's stories feed, which sends the stories requests (the same as build()). */
    public app.anim.ChatFragment2 getAccount() {
        return build();
    }

    public static AccountHolder of(int account) {
        return getInstance(account);
    }

    private volatile app.anim.ChatFragment2 storiesFeed;

    /** The account's stories feed, made on first use; it starts by reading the stored feed. */
    public app.anim.ChatFragment2 build() {
        if (storiesFeed == null) {
            synchronized (this) {
                if (storiesFeed == null) {
                    app.anim.ChatFragment2 feed = new app.anim.ChatFragment2(currentAccount);
                    feed.loadCachedStories();
                    storiesFeed = feed;
                }
            }
        }
        return storiesFeed;
    }

    /** Keeps users (addPeer) and chats (submitAll) a reply carried; fromCache is not used. */
    public void addPeer(ArrayList<TLRPC.User> list, boolean fromCache) {
        putUsers(list);
    }

    public void submitAll(ArrayList<TLRPC.Chat> list, boolean fromCache) {
        putChats(list);
    }

    /** Applies updates a reply carried, as processUpdates does. */
    public void process(TLRPC.Updates updates, boolean fromQueue) {
        processUpdates(updates, fromQueue);
    }

    public static AccountHolder forAccount(int account) {
        return getInstance(account);
    }

    /** The chat with this id, or null when the account does not know it. */
    public TLRPC.Chat resolve(Long chatId) {
        return getChat(chatId);
    }

    public static AccountHolder lookup(int account) {
        return getInstance(account);
    }

    /** The account's own settings file. */
    public static SharedPreferences getPreferences(int account) {
        return ApplicationLoader.applicationContext.getSharedPreferences(account == 0 ? "mainconfig" : "mainconfig" + account, Context.MODE_PRIVATE);
    }

    /** The settings file shared by all accounts. */
    public static SharedPreferences getPreferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public static SharedPreferences prefs(int account) {
        return getPreferences(account);
    }

    /** The update state: the last pts applied; a result that carries a newer one moves it on. */
    public int getPts() {
        return pts;
    }

    /** Applies a result's pts: a newer one moves the state on, an older one is already applied. */
    public synchronized void processUpdate(int newPts, int date, int ptsCount) {
        if (newPts > pts) {
            pts = newPts;
        }
    }

    /** Tells the chat list's observers that the dialogs changed; fromCache when read from storage. */
    public void updateDialogs(boolean fromCache) {
        Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.dialogsNeedReload, fromCache));
    }

    public StoriesController getStoriesController() {
        return storiesController;
    }

    public TLRPC.User getUser(long id) {
        return users.get(id);
    }

    public TLRPC.Chat getChat(long id) {
        return chats.get(id);
    }

    public void putUsers(ArrayList<TLRPC.User> list) {
        for (TLRPC.User user : list) {
            users.put(user.id, user);
        }
    }

    /** The same, for users that came from storage (fromCache) or from the server. */
    public void putUsers(ArrayList<TLRPC.User> list, boolean fromCache) {
        putUsers(list);
    }

    public void putChats(ArrayList<TLRPC.Chat> list, boolean fromCache) {
        putChats(list);
    }

    public void putChats(ArrayList<TLRPC.Chat> list) {
        for (TLRPC.Chat chat : list) {
            chats.put(chat.id, chat);
        }
    }

    /** Keeps a user that came with a notification; fromCache when read back from storage. */
    public void putUserPeer(model.UserPeer peer, boolean fromCache, boolean notify) {
        users.put(peer.user.id, peer.user);
    }

    public void putChatPeer(model.ChatPeer peer, boolean fromCache) {
        chats.put(peer.chat.id, peer.chat);
    }

    /** Keeps chats a reply carried; fromCache is true when they were read back from storage. */
    public void update(ArrayList<TLRPC.Chat> list, boolean fromCache) {
        putChats(list);
    }

    /** The timed change last picked for each dialog, by dialog id. */
    public final ConcurrentHashMap<Long, TimedUpdate> timedUpdates = new ConcurrentHashMap<>();

    /** A timed change for a dialog: its kind and level, when it applies (s), whether it waits, as which peer, for how long. */
    public static final class TimedUpdate {
        public final int kind, level, time;
        public final boolean paused;
        public final model.TruthSeeker peer;
        public final long period;

        TimedUpdate(int kind, int level, int time, boolean paused, model.TruthSeeker peer, long period) {
            this.kind = kind;
            this.level = level;
            this.time = time;
            this.paused = paused;
            this.peer = peer;
            this.period = period;
        }
    }

    /** Keeps the timed change picked for a dialog (replacing an earlier one) and saves it to the account's settings. */
    public void applyUpdate(long dialogId, int kind, int level, int time, boolean paused, model.TruthSeeker peer, long period) {
        timedUpdates.put(dialogId, new TimedUpdate(kind, level, time, paused, peer, period));
        ApplicationLoader.applicationContext.getSharedPreferences("timed" + currentAccount, Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(dialogId), kind + "," + level + "," + time + "," + paused + ","
                        + (peer == null ? 0 : peer.id) + "," + (peer == null ? 0 : peer.count) + "," + period)
                .apply();
    }

    /** Tells the screens on the UI thread that timed changes were made ({@link GameHelper#updateEvent} with what). */
    public void notifyUpdate(int what) {
        Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.updateEvent, what));
    }

    /** The topics state of a known chat (active for a supergroup), or null for a chat the account has not seen. */
    public Dispatcher getDispatcher(long dialogId) {
        TLRPC.Chat chat = getChat(-dialogId);
        return chat == null ? null : new Dispatcher(chat.megagroup);
    }

    /** This controller, as a search session reaches it. */
    public AccountHolder start() {
        return this;
    }

    /** Applies a reply that carries updates (the same as processUpdates). */
    public void submit(network.ResultPayload updates, boolean fromQueue) {
        processUpdates((TLRPC.Updates) updates, fromQueue);
    }

    /** Applies a reply that carries updates. */
    public void processUpdates(tl.UpdatesResult updates, boolean fromQueue) {
        processUpdates((TLRPC.Updates) updates, fromQueue);
    }

    /**
     * Keeps the users and chats an update carries, so later lookups find them; deleted messages
     * (user and group chats, whose ids are unique in the account) leave storage, their pts is
     * applied and observers of {@link GameHelper#messagesDeleted} get (0, ids); a phone-call update
     * is passed on to the calls on the UI thread.
     */
    public void processUpdates(TLRPC.Updates updates, boolean fromQueue) {
        if (updates instanceof TLRPC.TL_updates) {
            putUsers(((TLRPC.TL_updates) updates).users);
            putChats(((TLRPC.TL_updates) updates).chats);
        }
        for (TLRPC.Update update : updates == null ? new ArrayList<TLRPC.Update>() : updates.updates) {
            if (update instanceof TLRPC.TL_updateDeleteMessages) {
                TLRPC.TL_updateDeleteMessages deleted = (TLRPC.TL_updateDeleteMessages) update;
                ArrayList<Integer> ids = new ArrayList<>(deleted.messages);
                processUpdate(deleted.pts, 0, deleted.ptsCount);
                getMessagesStorage().markMessagesAsDeleted(ids);
                Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.messagesDeleted, 0L, ids));
            } else if (update instanceof TLRPC.TL_updatePhoneCall) {
                Dispatcher.dispatch(() -> onPhoneCall(((TLRPC.TL_updatePhoneCall) update).phone_call));
            }
        }
    }

    /** A call requested of this account starts the call service, which rings; a change of a call goes to the running call. */
    private void onPhoneCall(TLRPC.PhoneCall call) {
        if (call instanceof TLRPC.TL_phoneCallRequested) {
            Context context = ApplicationLoader.applicationContext;
            Intent intent = new Intent(context, VoIPService.class).putExtra("account", currentAccount)
                    .putExtra("user_id", call.admin_id).putExtra("is_outgoing", false).putExtra("video_call", call.video)
                    .putExtra("call_id", call.id).putExtra("access_hash", call.access_hash);
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else {
            VoIPService running = VoIPService.getSharedInstance(currentAccount);
            if (running != null) {
                running.onCallUpdated(call);
            }
        }
    }

    /**
     * Takes a page of a dialog's history, from the server or read back from the cache (isCache):
     * keeps its users and chats (and stores them when they came from the server), then tells the
     * dialog's screen through {@link GameHelper#messagesDidLoad} with (dialogId, count, messages,
     * isCache, anchorId, loadType, isEnd).
     */
    public void getItemCheckParamNotNull(TLRPC.messages_Messages res, int count, long dialogId, long mergeDialogId, int maxId, int anchorId, int offsetDate, boolean isCache, int minId, int readDate, int unreadCount, int pinnedCount, int sentDate, int seqNo, boolean isChannel, int pts, int ptsCount, int loadType, boolean hasDraft, int version, boolean pinned, boolean isEnd, Object extra) {
        putUsers(res.users);
        putChats(res.chats);
        if (!isCache) {
            getMessagesStorage().putUsersAndChats(res.users, res.chats, true, true);
        }
        ArrayList<TLRPC.Message> messages = new ArrayList<>(res.messages);
        Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.messagesDidLoad, dialogId, count, messages, isCache, anchorId, loadType, isEnd));
    }

    /** Applies a reply's pts, as {@link #processUpdate} does. */
    public void 哥们不费力对你说藏话(int newPts, int date, int ptsCount) {
        processUpdate(newPts, date, ptsCount);
    }

    /** Applies the updates a reply carries, as {@link #processUpdates} does. */
    public void 阻止暗影的侵袭同时你将扮演一位名为芙蓉王的神秘角色(TLRPC.Updates updates, boolean fromQueue) {
        processUpdates(updates, fromQueue);
    }

    /** The peer a request names for a dialog, as {@link #getInputPeer} gives it. */
    public TLRPC.InputPeer 偶尔骑骑小马(long dialogId) {
        return getInputPeer(dialogId);
    }

    /** Another name callers use for {@link #getInputPeer}. */
    public TLRPC.InputPeer fetchId(long dialogId) {
        return getInputPeer(dialogId);
    }

    /** The peer a request names for a dialog: a user's id, or minus a chat's or channel's id. */
    public TLRPC.InputPeer getInputPeer(long dialogId) {
        TLRPC.InputPeer peer;
        if (dialogId > 0) {
            peer = new TLRPC.TL_inputPeerUser();
            peer.user_id = dialogId;
            TLRPC.User user = users.get(dialogId);
            peer.access_hash = user == null ? 0 : user.access_hash;
            return peer;
        }
        TLRPC.Chat chat = chats.get(-dialogId);
        if (chat instanceof TLRPC.TL_channel) {
            peer = new TLRPC.TL_inputPeerChannel();
            peer.channel_id = -dialogId;
            peer.access_hash = chat.access_hash;
        } else {
            peer = new TLRPC.TL_inputPeerChat();
            peer.chat_id = -dialogId;
        }
        return peer;
    }

    /** The user with this username among the users the account has seen, or null. */
    public model.AnimalFriend attachLabel(String username) {
        for (TLRPC.User user : users.values()) {
            if (username.equalsIgnoreCase(user.username)) {
                return user;
            }
        }
        return null;
    }

    /** The channel with this username among the chats the account has seen, or null. */
    public PeerObject resolveUsername(String username) {
        for (TLRPC.Chat chat : chats.values()) {
            if (chat instanceof TLRPC.TL_channel && username.equalsIgnoreCase(chat.username)) {
                return new ChannelChat(chat);
            }
        }
        return null;
    }

    /**
     * Joins the channel chatId as the account's own user (channels.joinChannel); the reply's
     * updates are applied, a failure is kept as the dialog's error, then onFinish runs.
     */
    public void resolveChannel(long chatId, TLRPC.User user, int forwardCount, String botHash, Object fragment, Runnable onFinish) {
        TLRPC.TL_channels_joinChannel req = new TLRPC.TL_channels_joinChannel();
        req.channel = getInputPeer(-chatId);
        getConnectionsManager().sendRequest(req, (response, error) -> {
            if (error == null) {
                processUpdates((TLRPC.Updates) response, false);
            } else {
                handleError(-chatId, error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
            }
            if (onFinish != null) {
                onFinish.run();
            }
        });
    }

    /**
     * Asks the server for channel chatId (channels.getChannels) and keeps what comes back; a
     * channel the account already has is asked again only when force.
     */
    public void loadChannel(long chatId, boolean force) {
        if (!force && getChat(chatId) != null) {
            return;
        }
        TLRPC.TL_channels_getChannels req = new TLRPC.TL_channels_getChannels();
        req.id.add(getInputPeer(-chatId));
        getConnectionsManager().sendRequest(req, (response, error) -> {
            if (response instanceof TLRPC.TL_messages_chats) {
                putChats(((TLRPC.TL_messages_chats) response).chats, false);
            }
        });
    }

    /** Remembers the last error a request for the dialog got, for the dialog's screen to show. */
    public void handleError(long dialogId, String text) {
        if (text == null) {
            dialogErrors.remove(dialogId);
        } else {
            dialogErrors.put(dialogId, text);
        }
    }

    public String getDialogError(long dialogId) {
        return dialogErrors.get(dialogId);
    }

    /**
     * Deletes self-destructing messages of a dialog when their time comes. byDate maps each
     * deletion time (server seconds) to the ids that expire then; minDate is the earliest. Each
     * group leaves the database (messages and their stored tasks) at its time, and observers of
     * {@link GameHelper#messagesDeleted} get (dialogId, ids).
     */
    public void markMessagesAsDeleted(int minDate, long dialogId, SparseArray<ArrayList<Integer>> byDate) {
        int now = getConnectionsManager().getCurrentTime();
        for (int i = 0; i < byDate.size(); i++) {
            int date = byDate.keyAt(i);
            ArrayList<Integer> mids = byDate.valueAt(i);
            MessagesStorage storage = getMessagesStorage();
            storage.storageQueue.postRunnable(() -> {
                for (String sql : new String[]{"DELETE FROM messages_v2 WHERE mid = ? AND uid = ?", "DELETE FROM enc_tasks_v4 WHERE mid = ? AND uid = ?"}) {
                    SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, sql);
                    for (Integer mid : mids) {
                        statement.requery();
                        statement.bindInteger(1, mid);
                        statement.bindLong(2, dialogId);
                        statement.step();
                    }
                    statement.dispose();
                }
                Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.messagesDeleted, dialogId, mids));
            }, Math.max(0, date - now) * 1000L);
        }
    }

    /** Stories stealth: while on, the stories the account opens do not list it as a viewer. */
    public boolean storiesStealth;

    /** Turns stories stealth on or off and keeps the choice in the account's preferences. */
    public void setStyle(boolean stealth) {
        storiesStealth = stealth;
        prefs(currentAccount).edit().putBoolean("storiesStealth", stealth).apply();
    }

    /** The account's stories settings, kept by its stories controller. */
    public StoriesController getSettings() {
        return storiesController;
    }

    /** Notes a stealth change for peer's stories (null: every peer's) and tells the stories screens. */
    public void addRecord(Long peer, boolean stealth) {
        storiesController.stealthPeers.put(peer == null ? 0L : peer, stealth);
        Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.storiesUpdated));
    }

    /** Which peers' stories are being loaded. */
    public static class StoriesController {
        private final HashSet<Long> loading = new HashSet<>();
        /** Who a story can be published as: the account itself (0, 0) first, then its chats and channels. */
        public final ArrayList<model.TruthSeeker> items = new ArrayList<>(java.util.Collections.singletonList(new model.TruthSeeker(0, 0)));

        public synchronized void setLoading(long peerId, boolean value) {
            if (value) {
                loading.add(peerId);
            } else {
                loading.remove(peerId);
            }
        }

        public synchronized boolean isLoading(long peerId) {
            return loading.contains(peerId);
        }

        /** Per peer (0: every peer) whether stories are viewed in stealth. */
        public final java.util.HashMap<Long, Boolean> stealthPeers = new java.util.HashMap<>();
        /** The stealth window in unix seconds: views since stealthSince and until stealthUntil go unlisted. */
        public int stealthSince;
        public int stealthUntil;

        /** Opens the stealth window when on (back 5 minutes if past, ahead 25 minutes if future), closes it when off. */
        public synchronized void applySettings(boolean on, boolean past, boolean future) {
            int now = (int) (System.currentTimeMillis() / 1000);
            stealthSince = on ? now - (past ? 5 * 60 : 0) : 0;
            stealthUntil = on ? now + (future ? 25 * 60 : 0) : 0;
        }

        /** The stories known of each peer. */
        public final java.util.HashMap<Long, panels.ImageWriter> peerStories = new java.util.HashMap<>();

        /** The peer's stories, or null when none are known. */
        public synchronized panels.ImageWriter lookup(long peerId) {
            return peerStories.get(peerId);
        }
    }
}
