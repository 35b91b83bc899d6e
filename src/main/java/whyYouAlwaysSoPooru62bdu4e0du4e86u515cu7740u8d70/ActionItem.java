package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** One account as the code that works for it away from a screen reaches it. */
public final class ActionItem {
    public final int currentAccount;

    public ActionItem(int account) {
        this.currentAccount = account;
    }

    public SendHelper getSendHelper() {
        return SendHelper.getInstance(currentAccount);
    }

    /** Where its loaded and sent messages are stored. */
    public MessagesStorage getRequest() {
        return MessagesStorage.getInstance(currentAccount);
    }

    public AccountHolder getController() {
        return AccountHolder.getInstance(currentAccount);
    }
}
