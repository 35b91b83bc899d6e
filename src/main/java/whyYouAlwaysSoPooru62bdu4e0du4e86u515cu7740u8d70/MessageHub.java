package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.ConnectionsManager;

/**
 * Base of the per-account controllers: each knows its account and reaches the others through it.
 */
public class MessageHub {

    public final int currentAccount;

    public MessageHub(int account) {
        currentAccount = account;
    }

    public AccountHolder getMessagesController() {
        return AccountHolder.getInstance(currentAccount);
    }

    public MessagesStorage getMessagesStorage() {
        return MessagesStorage.getInstance(currentAccount);
    }

    public ConnectionsManager getConnectionsManager() {
        return ConnectionsManager.getInstance(currentAccount);
    }

    public GameHelper getNotificationCenter() {
        return GameHelper.getInstance(currentAccount);
    }

    /** The notification centre (the same as getNotificationCenter). */
    public GameHelper getHelper() {
        return getNotificationCenter();
    }

    public SendMessagesHelper getSendMessagesHelper() {
        return SendMessagesHelper.getInstance(currentAccount);
    }

    public AccountHolder2 getUserConfig() {
        return AccountHolder2.getInstance(currentAccount);
    }
}
