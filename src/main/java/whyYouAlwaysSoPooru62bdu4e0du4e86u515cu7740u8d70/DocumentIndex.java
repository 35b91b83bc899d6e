package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * The index of downloaded files: which path holds which document, kept in the paths tables of an
 * account's database.
 */
public final class DocumentIndex {

    private DocumentIndex() {
    }

    /** Gives access to the database the paths tables live in, opening it on first use. */
    public static class DatabaseHost {
        public final int currentAccount;
        /** The account's {@link org.telegram.SQLite.SQLiteDatabase}, null until {@link #ensureOpen()}. */
        public volatile Object database;

        public DatabaseHost(int account) {
            currentAccount = account;
        }

        public synchronized void ensureOpen() {
            if (database == null) {
                database = MessagesStorage.getInstance(currentAccount).database;
            }
        }
    }
}
