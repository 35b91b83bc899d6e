package core;

import model.SendTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/** One message to send: where, its text, the message it comes from, and when. */
public final class MessageParams {
    public SendTarget target;
    public String text;
    public NameUtil source;
    public boolean notify;
    /** The date to send at (server time, seconds); 0 sends now. */
    public int scheduleDate;

    public static MessageParams create(SendTarget target, String text, NameUtil source, Object replyTo, Object replyMarkup, Object entities, boolean notify, int scheduleDate) {
        MessageParams params = new MessageParams();
        params.target = target;
        params.text = text;
        params.source = source;
        params.notify = notify;
        params.scheduleDate = scheduleDate;
        return params;
    }
}
