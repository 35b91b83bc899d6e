package app.request;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBarHost;

import app.chart.data.PageStore;
import app.functions.Transformer;
import app.image.ImageSource;
import app.requests.RequestManager;
import companions.Companion;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendMessagesHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SendOptions;

/** The chats of one account, as the chat screens and their pickers reach them. */
public class ChatSession {
    public final int account;

    /** Sends the account's requests for suspending callers. */
    public final RequestManager connectionsHelper;

    public ChatSession(int account) {
        this.account = account;
        synchronized (RequestManager.class) {
            connectionsHelper = RequestManager.instances.computeIfAbsent(account, RequestManager::new);
        }
    }

    /**
     * Schedules source's text in the chat dialogId for date (unix seconds): SendMessagesHelper
     * holds it until then and sends it; a date already past sends it now. The topic, screen and
     * colours of the picker are not needed to send.
     */
    public static void length(ChatSession session, ActionBarHost owner, ImageSource source, TLRPC.TL_forumTopic topic, long dialogId, PageStore store, int date) {
        SendOptions options = new SendOptions();
        options.scheduleDate = date;
        SendMessagesHelper.getInstance(session.account).sendMessage(new Companion(dialogId), null, source.text, options, true, null, null, true);
    }

    /** The last page of messages loaded per chat. */
    public final java.util.HashMap<Long, TLRPC.messages_Messages> loaded = new java.util.HashMap<>();

    /**
     * Loads the chat's newest messages and hands the page (or the TL_error) to callback on the UI
     * thread. fromCache answers from the page loaded before, when there is one; silent drops errors.
     */
    public void configure(long dialogId, boolean fromCache, boolean silent, Transformer callback) {
        TLRPC.messages_Messages cached = loaded.get(dialogId);
        if (fromCache && cached != null) {
            Dispatcher.post(() -> callback.length(cached));
            return;
        }
        TLRPC.TL_messages_getHistory req = new TLRPC.TL_messages_getHistory();
        req.peer = SendMessagesHelper.getInstance(account).getMessagesController().getInputPeer(dialogId);
        req.limit = 50;
        ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> {
            if (response instanceof TLRPC.messages_Messages) {
                TLRPC.messages_Messages page = (TLRPC.messages_Messages) response;
                Dispatcher.post(() -> {
                    loaded.put(dialogId, page);
                    callback.length(page);
                });
            } else if (!silent) {
                Dispatcher.post(() -> callback.length(error));
            }
        });
    }
}
