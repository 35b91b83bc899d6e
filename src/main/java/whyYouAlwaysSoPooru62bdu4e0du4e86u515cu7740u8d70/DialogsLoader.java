package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.SharedPreferences;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.TLRPC;

/**
 * Per-account dialogs controller; holds the account's notification settings.
 */
public class DialogsLoader extends MessageHub implements BaseLoader {

    private static final ConcurrentHashMap<Integer, DialogsLoader> instances = new ConcurrentHashMap<>();

    /** A username mention in a chat hint's text. */
    public static final java.util.regex.Pattern PATTERN = java.util.regex.Pattern.compile("@[A-Za-z0-9_]{5,32}");

    public final Settings settings;
    /** The account, under the name the search code reads it by. */
    public final int dialogs;

    /** Loaded sticker sets by set id, and by lower-cased short name. */
    public final LongSparseArray<TLRPC.TL_messages_stickerSet> stickerSetsById = new LongSparseArray<>();
    public final HashMap<String, TLRPC.TL_messages_stickerSet> stickerSetsByName = new HashMap<>();

    public DialogsLoader(int account) {
        super(account);
        dialogs = account;
        settings = new Settings(account);
    }

    public static DialogsLoader getInstance(int account) {
        return instances.computeIfAbsent(account, DialogsLoader::new);
    }

    /**
     * Keeps a loaded page: its users and chats join the account's, its messages are written to
     * storage (on the storage queue) unless they came from there.
     */
    public void processLoadedMessages(long dialogId, peers.PeerId peer, ArrayList<TLRPC.Message> messages, ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats, boolean fromCache) {
        getMessagesController().putUsers(users);
        getMessagesController().putChats(chats);
        if (fromCache) {
            return;
        }
        MessagesStorage storage = getMessagesStorage();
        ArrayList<TLRPC.Message> copy = new ArrayList<>(messages);
        storage.storageQueue.postRunnable(() -> {
            for (TLRPC.Message message : copy) {
                SQLitePreparedStatement statement = new SQLitePreparedStatement(storage.database, "REPLACE INTO messages_v2(mid, uid, read_state, send_state, date, out, ttl, media) VALUES(?, ?, 0, 0, ?, 0, 0, ?)");
                try {
                    statement.bindInteger(1, message.id);
                    statement.bindLong(2, message.dialogId != 0 ? message.dialogId : dialogId);
                    statement.bindInteger(3, message.date);
                    statement.bindInteger(4, message.media != null ? 1 : 0);
                    statement.step();
                } catch (Exception e) {
                    storage.checkSQLException(e, true);
                } finally {
                    statement.dispose();
                }
            }
        });
    }

    /**
     * Gets a sticker set by short name: a loaded one is handed to the callback at once, otherwise
     * it is asked of the server and, on the UI thread, cached, stored and announced by
     * StickerSetHandler; the callback then gets the set, or null when the server has none.
     */
    public void loadStickerSet(String shortName, Callback callback) {
        TLRPC.TL_messages_stickerSet cached = stickerSetsByName.get(shortName.toLowerCase());
        if (cached != null) {
            if (callback != null) {
                callback.invoke(cached);
            }
            return;
        }
        TLRPC.TL_inputStickerSetShortName input = new TLRPC.TL_inputStickerSetShortName();
        input.short_name = shortName;
        TLRPC.TL_messages_getStickerSet req = new TLRPC.TL_messages_getStickerSet();
        req.stickerset = input;
        StickerSetHandler handler = new StickerSetHandler(this, 0, callback);
        getConnectionsManager().sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> handler.accept(error == null, response)));
    }

    /** The sticker type reset() acts on. */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Forgets when the installed sets of the current mode were loaded, so the next load asks the server. */
    public void reset() {
        MessageController.getInstance(dialogs).loadDates.remove(mode);
    }

    /** Loads the installed sticker sets of type (see MessageController.install). */
    public void load(int type, boolean cache, boolean force, boolean notify) {
        MessageController.getInstance(dialogs).install(type, cache, force, notify, null);
    }

    /** The server archived sets of type to make room for a newly installed one: they leave the installed list. */
    public void loadDialogs(org.telegram.ui.ActionBar.ActionBarItem screen, boolean showSettings, int type, TLRPC.TL_messages_stickerSetInstallResultArchive archive) {
        MessageController.getInstance(dialogs).handleArchive(screen, showSettings, type, archive);
    }

    /** Loads the installed sets of type (see MessageController.install); onDone runs on the UI thread after. */
    public void loadMore(int type, boolean cache, boolean force, boolean notify, Runnable onDone) {
        MessageController.getInstance(dialogs).install(type, cache, force, notify, onDone);
    }

    /** Loads the installed sets of type again and announces them. */
    public void loadPage(int type, boolean cache, boolean force) {
        load(type, cache, force, true);
    }

    /** Hands a loaded page to the screens on the UI thread: (peer, messages, reload). */
    public void onMessagesLoaded(peers.PeerId peer, ArrayList<TLRPC.Message> messages, boolean reload) {
        Dispatcher.dispatch(() -> getNotificationCenter().postNotificationName(GameHelper.listMessagesLoaded, peer, messages, reload));
    }

    /** The account's ringtone choice, saved at once to its settings file. */
    public static final class Settings {
        private final int account;

        Settings(int account) {
            this.account = account;
        }

        private SharedPreferences prefs() {
            return AccountHolder.getPreferences(account);
        }

        public void setUseRingtone(boolean value) {
            prefs().edit().putBoolean("useRingtone", value).apply();
        }

        public void setRingtoneId(long id) {
            prefs().edit().putLong("ringtoneId", id).apply();
        }
    }
}
