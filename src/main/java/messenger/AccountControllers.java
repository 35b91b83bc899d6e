package messenger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/**
 * Loads dialogs' history for an account: the last page asked of the server for each dialog is
 * kept here (by dialog id), its users and chats join the account's.
 */
public class AccountControllers extends MessageHub {
    private static final ConcurrentHashMap<Integer, AccountControllers> instances = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Long, ArrayList<TLRPC.Message>> loaded = new ConcurrentHashMap<>();

    public AccountControllers(int account) {
        super(account);
    }

    public static AccountControllers get(int account) {
        return instances.computeIfAbsent(account, AccountControllers::new);
    }

    /** Loads up to limit newest messages of the dialog; onDone runs on the UI thread after. */
    public void request(long dialogId, Runnable onDone, int limit) {
        load(dialogId, 0, limit, onDone);
    }

    private void load(long dialogId, int offsetId, int limit, Runnable onDone) {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = getMessagesController().getInputPeer(dialogId);
        req.offset_id = offsetId;
        req.limit = limit;
        getConnectionsManager().sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> {
            if (response instanceof TLRPC.messages_Messages) {
                TLRPC.messages_Messages page = (TLRPC.messages_Messages) response;
                AccountHolder controller = getMessagesController();
                controller.putUsers(page.users);
                controller.putChats(page.chats);
                loaded.put(dialogId, new ArrayList<>(page.messages));
            }
            if (onDone != null) {
                onDone.run();
            }
        }));
    }

    /** Drops what was loaded for the dialog and, when force, loads a page again (older than message offset, 0 the newest). */
    public void reload(int offset, long dialogId, boolean force) {
        loaded.remove(dialogId);
        if (force) {
            load(dialogId, offset, 50, null);
        }
    }
}
