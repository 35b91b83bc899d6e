package core;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/** The account's dialogs as a reload after a join or an update fills them. */
public class AccountData extends MessageHub {
    private static final ConcurrentHashMap<Integer, AccountData> instances = new ConcurrentHashMap<>();

    public AccountData(int account) {
        super(account);
    }

    public static AccountData getInstance(int account) {
        return instances.computeIfAbsent(account, AccountData::new);
    }

    /**
     * Asks the server for the newest message of dialogId (chatId: the chat's own id, 0 for a user).
     * The reply's users and chats are kept, its messages go to into and are stored, the dialog is
     * put in the stored chat list, the chat list is told when notify, and onDone runs on the UI
     * thread. A failed request leaves all as it was and still runs onDone.
     */
    public void reloadDialog(long dialogId, long chatId, ArrayList into, Runnable onDone, boolean notify) {
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        AccountHolder controller = getMessagesController();
        req.peer = controller.getInputPeer(dialogId);
        req.limit = 1;
        getConnectionsManager().sendRequest(req, (response, error) -> {
            if (error == null && response instanceof TLRPC.messages_Messages) {
                TLRPC.messages_Messages page = (TLRPC.messages_Messages) response;
                controller.putUsers(page.users, false);
                controller.putChats(page.chats, false);
                ArrayList<Long> ids = new ArrayList<>();
                ids.add(dialogId);
                getMessagesStorage().storageQueue.postRunnable(() -> getMessagesStorage().saveDialogs(0, 0, ids, false, false, false, notify));
                getMessagesStorage().send(0, 0, 0, dialogId, page, true, false);
                Dispatcher.dispatch(() -> {
                    into.addAll(page.messages);
                    if (chatId != 0 && controller.getChat(chatId) == null) {
                        controller.loadChannel(chatId, false);
                    }
                    if (notify) {
                        controller.updateDialogs(false);
                    }
                    if (onDone != null) {
                        onDone.run();
                    }
                });
            } else if (onDone != null) {
                Dispatcher.dispatch(onDone);
            }
        });
    }
}
