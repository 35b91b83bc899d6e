package app.request;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBarHost;

import app.chart.data.PageStore;
import app.image.ImageSource;
import app.requests.RequestManager;
import companions.Companion;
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
}
