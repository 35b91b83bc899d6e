package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.tgnet.TLRPC;

import app.ChatFragment;
import app.logging.ExceptionLogger;
import model.Dialog;

/**
 * The account's chat list as start-up and the dialog checks see it: its dialogs by id, the last
 * message known of each, and loading a dialog's last messages from the server.
 */
public class AccountHost extends MessageHub {

    private static final ConcurrentHashMap<Integer, AccountHost> instances = new ConcurrentHashMap<>();

    /** Whether the account still waits to be started. */
    public boolean running = true;
    /** The chat list's dialogs by dialog id. */
    public final PeerStorage.PeerId dialogs = new PeerStorage.PeerId();
    public final DialogCache dialogCache = new DialogCache();
    private final LastMessages lastMessages = new LastMessages();

    public static AccountHost getInstance(int account) {
        return instances.computeIfAbsent(account, AccountHost::new);
    }

    public AccountHost(int account) {
        super(account);
    }

    public LastMessages getMediaDataController() {
        return lastMessages;
    }

    /** Reads the stored dialog ids, checks the last message of each, then marks the account started. */
    public void start() {
        MessagesStorage storage = getMessagesStorage();
        storage.storageQueue.postRunnable(() -> {
            ArrayList<Long> ids = new ArrayList<>();
            try {
                SQLiteCursor cursor = storage.database.queryFinalized("SELECT did FROM dialogs");
                while (cursor.next()) {
                    ids.add(cursor.longValue(0));
                }
                cursor.dispose();
            } catch (Exception e) {
                ExceptionLogger.log(e, true);
            }
            Dispatcher.post(() -> {
                for (long id : ids) {
                    Dialog dialog = (Dialog) dialogs.findDialog(id, null);
                    if (dialog == null) {
                        dialog = new Dialog(id);
                        dialogs.put(id, dialog);
                    }
                    new DialogCheckTask(this, dialog, 0).run();
                }
                ChatFragment.getInstance(currentAccount).setReady();
            });
        });
    }

    /**
     * Asks the server for the dialog's last count messages and makes the newest its top message;
     * with onlyIfMissing a dialog already listed is left alone.
     */
    public void loadDialog(int count, long dialogId, boolean onlyIfMissing) {
        if (onlyIfMissing && dialogs.findDialog(dialogId, null) != null) {
            return;
        }
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = getMessagesController().getInputPeer(dialogId);
        req.limit = count;
        getConnectionsManager().sendRequest(req, (response, error) -> {
            if (error != null || !(response instanceof TLRPC.messages_Messages)) {
                return;
            }
            TLRPC.messages_Messages res = (TLRPC.messages_Messages) response;
            Dispatcher.post(() -> {
                getMessagesController().putUsers(res.users);
                getMessagesController().putChats(res.chats);
                Dialog dialog = (Dialog) dialogs.findDialog(dialogId, null);
                if (dialog == null) {
                    dialog = new Dialog(dialogId);
                    dialogs.put(dialogId, dialog);
                }
                for (TLRPC.Message message : res.messages) {
                    if (message.id >= dialog.top_message) {
                        dialog.top_message = message.id;
                        lastMessages.byDialog.put(dialogId, new NameUtil(currentAccount, message, false, false));
                    }
                }
                getNotificationCenter().postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, dialogId);
            });
        });
    }

    /** loadDialog under the name the chat screen calls it by. */
    public void 也许我只不过是溜大了(int count, long dialogId, boolean onlyIfMissing) {
        loadDialog(count, dialogId, onlyIfMissing);
    }

    /** The last message known of each dialog. */
    public static final class LastMessages {
        final ConcurrentHashMap<Long, NameUtil> byDialog = new ConcurrentHashMap<>();

        /** The dialog's message of this id (0: its last one), or null when it is not known. */
        public NameUtil findMessage(int id, long dialogId) {
            NameUtil message = byDialog.get(dialogId);
            return message != null && (id == 0 || message.getId() == id) ? message : null;
        }
    }

    /** Drops what is known of a dialog and loads it again. */
    public final class DialogCache {
        public void refresh(long dialogId) {
            lastMessages.byDialog.remove(dialogId);
            loadDialog(1, dialogId, false);
        }
    }
}
