package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/**
 * Which account is in use, and for each account the user logged in on it.
 */
public class AccountHolder2 {

    /** The account the UI currently works with. */
    public static volatile int currentAccount;
    /** The account a view shows until it is given another. */
    public static final int DEFAULT_LEVEL = 0;

    private static final ConcurrentHashMap<Integer, AccountHolder2> instances = new ConcurrentHashMap<>();

    public final int account;
    /** Id of the user logged in on this account; 0 while logged out. */
    public long ownerId;
    /** Position of this account in the account list. */
    public long orderKey;
    private TLRPC.User currentUser;
    /** How many contacts the server keeps for the account, and when they were last loaded (s). */
    public int contactsSavedCount;
    public int lastContactsSyncTime;

    public AccountHolder2(int account) {
        this.account = account;
        this.orderKey = account;
    }

    public static AccountHolder2 getInstance(int account) {
        return instances.computeIfAbsent(account, AccountHolder2::new);
    }

    /** The account's own settings file. */
    public android.content.SharedPreferences getPreferences() {
        return AccountHolder.getPreferences(account);
    }

    public synchronized TLRPC.User getCurrentUser() {
        return currentUser;
    }

    /** The account's own user (the same as getCurrentUser). */
    public TLRPC.User TintedDrawable() {
        return getCurrentUser();
    }

    /** Writes the account's settings to its preferences file (at once when sync, else in the background). */
    public void saveConfig(boolean sync) {
        android.content.SharedPreferences.Editor editor = org.telegram.messenger.ApplicationLoader.applicationContext
                .getSharedPreferences("userconfig" + account, android.content.Context.MODE_PRIVATE).edit()
                .putInt("contactsSavedCount", contactsSavedCount)
                .putInt("lastContactsSyncTime", lastContactsSyncTime);
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public synchronized void setCurrentUser(TLRPC.User user) {
        currentUser = user;
        ownerId = user == null ? 0 : user.id;
    }
}
