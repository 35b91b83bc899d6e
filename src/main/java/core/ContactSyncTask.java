package core;

import android.util.SparseArray;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * Tells the account's observers, on the UI thread, which sent messages got ids from the server
 * (ids: new id -> {old id, dialog id}).
 */
public final class ContactSyncTask implements Runnable {
    public final Account2 account;
    public final SparseArray<long[]> ids;
    public final int type;

    public ContactSyncTask(Account2 account, SparseArray<long[]> ids, int type) {
        this.account = account;
        this.ids = ids;
        this.type = type;
    }

    @Override
    public void run() {
        for (int i = 0; i < ids.size(); i++) {
            long[] old = ids.valueAt(i);
            account.getNotificationCenter().postNotificationName(GameHelper.messageReceivedByServer, (int) old[0], ids.keyAt(i), old[1]);
        }
    }
}
