package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Which loaded media goes to the device gallery. */
public final class PlayerRouter {

    /** The account's save-to-gallery choice: one bit per peer kind (1 private chats, 2 groups, 4 channels). */
    public static final class PlaybackRules {
        public static final String KEY = "saveToGalleryFlags";

        public static void setFlags(int account, int flags) {
            AccountHolder.getPreferences(account).edit().putInt(KEY, flags).apply();
        }

        /** Whether media of a peer of kind type (1, 2 or 4) in page's chat is saved for the account. */
        public static boolean play(int type, Page page, NameUtil message, int account) {
            return page != null && (AccountHolder.getPreferences(account).getInt(KEY, 0) & type) != 0;
        }
    }
}
