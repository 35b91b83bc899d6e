package messenger;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/**
 * The account's two kept dialog lists (index 0 the primary, 1 the secondary): the dialogs shown in
 * each (ids, in order), the ids the user put in each, the ids whose change is not synced yet, each
 * list's hash and the settings key it is saved under.
 */
public class MessageController extends MessageHub {
    private static final ConcurrentHashMap<Integer, MessageController> instances = new ConcurrentHashMap<>();

    public final int account;
    public final ArrayList[] dialogLists = {new ArrayList<Long>(), new ArrayList<Long>()};
    public final ArrayList[] dialogIdLists = {new ArrayList<Long>(), new ArrayList<Long>()};
    public final ArrayList[] pendingIdLists = {new ArrayList<Long>(), new ArrayList<Long>()};
    public final long[] computedValues = new long[2];
    public final String[] listKeys = {"dialogs_primary", "dialogs_secondary"};

    public MessageController(int account) {
        super(account);
        this.account = account;
    }

    public static MessageController getInstance(int account) {
        return instances.computeIfAbsent(account, MessageController::new);
    }

    /** The hash of a list: over its dialogs (in order) that are still in the ids of that list (secondary or primary). */
    public long computeValue(ArrayList dialogs, boolean secondary) {
        ArrayList ids = dialogIdLists[secondary ? 1 : 0];
        long hash = 0;
        for (Object dialog : dialogs) {
            if (ids.contains(dialog)) {
                hash = hash * 20261 + ((Long) dialog);
            }
        }
        return hash;
    }

    /** Saves a list's ids (comma-joined, in order) and hash under key in the account's settings. */
    public void saveLists(String key, long hash, ArrayList dialogs, ArrayList ids, boolean secondary, int account) {
        StringBuilder kept = new StringBuilder();
        for (Object dialog : dialogs) {
            if (ids.contains(dialog)) {
                if (kept.length() > 0) {
                    kept.append(',');
                }
                kept.append(dialog);
            }
        }
        SharedPreferences.Editor editor = AccountHolder.getPreferences(account).edit();
        editor.putString(key, kept.toString()).putLong(key + "_hash", hash).putBoolean(key + "_secondary", secondary).apply();
    }
}
