package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Where a chat link choice comes from and who hears about it. */
public final class ChatLinkSource {

    /** A link being opened: the name it asks for and, once resolved, its dialog. */
    public static class Link {
        public final String name;
        public long dialogId;

        public Link(String name) {
            this.name = name;
        }
    }

    /** Hears that a peer was picked, and then whether it got linked. */
    public interface ClickListener {
        void onClick(long dialogId);

        default void onLinked(long dialogId, boolean linked) {
        }
    }
}
