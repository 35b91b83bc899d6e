package app.helper;

/**
 * A dialog's extra data: the info its header shows, such as a bot's user count.
 */
public class DialogHelper {

    public final Data data = new Data();

    public static class Data {
        public final Info info = new Info();
    }

    public static class Info {
        /** How many users the bot has; 0 when unknown. */
        public long count;
    }
}
