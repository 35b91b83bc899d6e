package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Notification centre, one per account plus a global one: observers register for event ids and
 * are told on the UI thread whenever an event with that id is posted.
 */
public class GameHelper {
    private static int lastId;

    protected static synchronized int nextId() {
        return ++lastId;
    }

    public static final int updateEvent = nextId();
    public static final int resetEvent = nextId();
    public static final int defaultValue = nextId();
    public static final int baseDelay = nextId();
    public static final int downloadEvent1 = nextId();
    public static final int downloadEvent2 = nextId();
    public static final int downloadEvent3 = nextId();
    public static final int downloadEvent4 = nextId();
    public static final int downloadEvent5 = nextId();
    public static final int downloadEvent6 = nextId();
    /** A dialog changed: (long dialogId). */
    public static final int EVENT_DIALOG_UPDATED = nextId();
    /** The chat list changed and should be read again: (boolean fromCache). */
    public static final int dialogsNeedReload = nextId();
    public static final int NOTIFICATION_LOADED_STICKER_SET = nextId();
    public static final int NOTIFY_A = nextId();
    public static final int NOTIFY_B = nextId();
    public static final int NOTIFY_ID = nextId();
    public static final int prepareStarted = nextId();
    public static final int chunkAvailable = nextId();
    public static final int prepareFailed = nextId();
    public static final int eventId = nextId();
    public static final int TAG = nextId();
    /** Messages of a dialog had their content read: (long dialogId, ArrayList of Integer mids). */
    public static final int messagesReadContent = nextId();
    /** Messages of a dialog were deleted: (long dialogId, ArrayList of Integer mids). */
    public static final int messagesDeleted = nextId();
    /** A page of a dialog's history was loaded: (long dialogId, int count, ArrayList messages, boolean isCache, int anchorId, int loadType, boolean isEnd). */
    public static final int messagesDidLoad = nextId();
    /** A page of one message list was loaded from the server: (peers.PeerId list, ArrayList messages, boolean reload). */
    public static final int listMessagesLoaded = nextId();
    /** Messages went out: (ArrayList messages, ArrayList of Integer ids the server gave them). */
    public static final int messagesSent = nextId();
    /** Sending failed: (ArrayList messages, String error). */
    public static final int messageSendError = nextId();
    /** A message search answered: (String query, long chatId, long fromId, ArrayList results, boolean endReached). */
    public static final int messagesSearched = nextId();
    public static final int pearlCode = nextId();
    /** The account's stories feed changed: (). */
    public static final int storiesUpdated = nextId();
    public static final int defaultKey = nextId();
    /** An upload ended: (String path, TLRPC.TL_inputFile file, boolean encrypted). */
    public static final int fileUploaded = nextId();
    /** An upload failed: (String path, boolean encrypted). */
    public static final int fileUploadFailed = nextId();
    /** A sent message got its id from the server: (int oldId, int newId, long dialogId). */
    public static final int messageReceivedByServer = nextId();
    /** Live-location sharing with a dialog changed: (long dialogId). */
    public static final int liveLocationsChanged = nextId();
    /** A list asked for is ready: request id, items. */
    public static final int listReady = nextId();
    /** A location-sharing panel changed: (LocationShareFragment panel[, Boolean stillActive]). */
    public static final int baseValue = nextId();
    /** An account's contacts list was loaded or changed. */
    public static final int contactsDidLoad = nextId();
    /** Heavy work held back while an animation ran may go on: (int flags). */
    public static final int pendingAction = nextId();
    /** The playing message's progress changed: (int messageId, float progress). */
    public static final int EMPTY = nextId();

    /** The account the global instance reports to its observers. */
    public static final int GLOBAL = -1;

    private static final HashMap<Integer, GameHelper> instances = new HashMap<>();

    private final int account;
    private final SparseArray<ArrayList<GameState>> observers = new SparseArray<>();

    protected GameHelper(int account) {
        this.account = account;
    }

    public static GameHelper getInstance(int account) {
        synchronized (instances) {
            GameHelper helper = instances.get(account);
            if (helper == null) {
                helper = new GameHelper(account);
                instances.put(account, helper);
            }
            return helper;
        }
    }

    public static GameHelper TintedDrawable(int account) {
        return getInstance(account);
    }

    public static GameHelper obtain(int account) {
        return getInstance(account);
    }

    /** Another name callers use for {@link #postNotificationName}. */
    public void sendMessage(int id, Object... args) {
        postNotificationName(id, args);
    }

    public static GameHelper loadElement(int account) {
        return getInstance(account);
    }

    /** The global centre, for events that belong to no account. */
    public static GameHelper getInstance() {
        return getInstance(GLOBAL);
    }

    /** The global centre, on which views stage a notification to post once their animation is done. */
    public static GameHelper getEye() {
        return getInstance();
    }

    private int stagedId = -1;
    private Object[] stagedArgs;

    /** Stages the notification id with args for the next start(); a later call replaces it. */
    public synchronized void setTiming(int id, Object... args) {
        stagedId = id;
        stagedArgs = args;
    }

    /** Posts the staged notification, once. */
    public void start() {
        int id;
        Object[] args;
        synchronized (this) {
            id = stagedId;
            args = stagedArgs;
            stagedId = -1;
            stagedArgs = null;
        }
        if (id != -1) {
            postNotificationName(id, args);
        }
    }

    public void addObserver(GameState observer, int id) {
        synchronized (observers) {
            ArrayList<GameState> list = observers.get(id);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(id, list);
            }
            if (!list.contains(observer)) {
                list.add(observer);
            }
        }
    }

    public void removeObserver(GameState observer, int id) {
        synchronized (observers) {
            ArrayList<GameState> list = observers.get(id);
            if (list != null) {
                list.remove(observer);
            }
        }
    }

    public boolean hasObservers(int id) {
        synchronized (observers) {
            ArrayList<GameState> list = observers.get(id);
            return list != null && !list.isEmpty();
        }
    }

    public void register(GameState observer, int id) {
        addObserver(observer, id);
    }

    public void unregister(GameState observer, int id) {
        removeObserver(observer, id);
    }

    public void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(GameState observer, int id) {
        addObserver(observer, id);
    }

    /**
     * Tells every observer of the id, on the UI thread (at once when called there). Observers
     * added or removed while it runs take effect from the next event.
     */
    public void postNotificationName(int id, Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Dispatcher.runOnUiThread(() -> postNotificationName(id, args));
            return;
        }
        ArrayList<GameState> copy;
        synchronized (observers) {
            ArrayList<GameState> list = observers.get(id);
            if (list == null || list.isEmpty()) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (GameState observer : copy) {
            observer.didReceivedNotification(id, account, args);
        }
    }

    public void postNotification(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void post(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void postEvent(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void invoke(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void apply(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void startUpload(int id, Object... args) {
        postNotificationName(id, args);
    }

    public void 找回失散的亲人同时(int id) {
        postNotificationName(id);
    }
}
