package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Posted after a chat was changed on the server. 1: its screens are told to refresh it, then the follow-up runs. */
public final class ChatUpdateTask implements Runnable {
    public final AccountHolder owner;
    public final long chatId;
    public final Runnable onDone;
    public final int type;

    public ChatUpdateTask(AccountHolder owner, long chatId, Runnable onDone, int type) {
        this.owner = owner;
        this.chatId = chatId;
        this.onDone = onDone;
        this.type = type;
    }

    @Override
    public void run() {
        owner.getNotificationCenter().postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, -chatId);
        if (onDone != null) {
            onDone.run();
        }
    }
}
