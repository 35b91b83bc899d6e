package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** How a message is sent: at a scheduled date (server seconds; 0 or a past date sends now). */
public class SendOptions {

    public int scheduleDate;
}
