package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Runs after a chat's rights were edited: the chat's pending request mark is dropped and the
 * chat list is told the dialog changed. Codes: 14 member rights, 15 default rights.
 */
public final class DelayedEditTask implements Runnable {
    public final AccountHolder holder;
    public final long chatId;
    public final int code;

    public DelayedEditTask(AccountHolder holder, long chatId, int code) {
        this.holder = holder;
        this.chatId = chatId;
        this.code = code;
    }

    @Override
    public void run() {
        holder.pendingQueue.remove(-chatId);
        holder.getNotificationCenter().postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, -chatId, code);
    }
}
