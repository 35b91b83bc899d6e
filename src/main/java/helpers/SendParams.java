package helpers;

import callbacks.SendItem;

/** What to send, to which chat, how. */
public class SendParams {
    public final SendItem item;
    public final long dialogId;
    public final String caption;
    public final boolean notify;
    public final int scheduleDate;

    private SendParams(SendItem item, long dialogId, String caption, boolean notify, int scheduleDate) {
        this.item = item;
        this.dialogId = dialogId;
        this.caption = caption;
        this.notify = notify;
        this.scheduleDate = scheduleDate;
    }

    /** Reply, entities and markup are not used by these callers and must be null. */
    public static SendParams build(SendItem item, long dialogId, String caption, Object replyTo, Object entities, Object markup, boolean notify, int scheduleDate) {
        return new SendParams(item, dialogId, caption, notify, scheduleDate);
    }
}
