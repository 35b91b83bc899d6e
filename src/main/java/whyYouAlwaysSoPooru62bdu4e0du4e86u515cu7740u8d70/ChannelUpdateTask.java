/*
 * Holds the arguments for one MessagesStorage.updateChannel call so that it can run later as a
 * Runnable. The second constructor packs the dialog id, queue key and callback into the list in
 * that order. It maps pts to mode and ptsCount to count, and leaves all four flags false.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

public final class ChannelUpdateTask implements Runnable {
    public final MessagesStorage storage;
    public final ArrayList list;
    public final boolean flagA;
    public final boolean flagB;
    public final int mode;
    public final boolean flagC;
    public final boolean flagD;
    public final int count;

    public ChannelUpdateTask(MessagesStorage storage, ArrayList list, boolean flagA, boolean flagB, int n, boolean flagC, boolean flagD, int n2) {
        this.storage = storage;
        this.list = list;
        this.flagA = flagA;
        this.flagB = flagB;
        this.mode = n;
        this.flagC = flagC;
        this.flagD = flagD;
        this.count = n2;
    }

    public ChannelUpdateTask(AccountHolder account, long dialogId, int pts, int ptsCount, long queueKey, Runnable action) {
        // Arrays.asList boxes the two longs, so the list holds Long, Long and then the Runnable,
        // in positions 0, 1 and 2.
        this(account.getMessagesStorage(), new ArrayList<>(java.util.Arrays.asList(dialogId, queueKey, action)), false, false, pts, false, false, ptsCount);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // The storage call takes mode and count before the list, unlike the field order, followed
        // by flags A, B, C and D.
        this.storage.updateChannel(this.mode, this.count, this.list, this.flagA, this.flagB, this.flagC, flagD);
    }
}
