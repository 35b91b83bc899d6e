package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account's list of document downloads as stored in downloading_documents: those still
 * loading (state 0) and the finished ones. Reloads it when a download event arrives.
 */
public class ActivityHolder extends MessageHub implements GameState {

    private static final ConcurrentHashMap<Integer, ActivityHolder> instances = new ConcurrentHashMap<>();

    public final int accountIndex;
    public ArrayList<NameUtil> loading = new ArrayList<>();
    public ArrayList<NameUtil> finished = new ArrayList<>();
    public boolean loaded;
    private boolean loadPending;

    public static ActivityHolder getInstance(int account) {
        return instances.computeIfAbsent(account, ActivityHolder::new);
    }

    public ActivityHolder(int account) {
        super(account);
        accountIndex = account;
    }

    public FileLoader getFileLoader() {
        return FileLoader.getInstance(currentAccount);
    }

    /** Reads the stored list again. */
    public void refresh() {
        refresh(true);
    }

    /** Reads the stored list on the storage queue; without force only if it was never read. */
    public void refresh(boolean force) {
        synchronized (this) {
            if (loadPending || (loaded && !force)) {
                return;
            }
            loadPending = true;
        }
        getMessagesStorage().storageQueue.postRunnable(new DownloadTask(this, 1));
    }

    /** Takes the lists read from storage (on the UI thread). */
    public void onLoaded(ArrayList<NameUtil> loading, ArrayList<NameUtil> finished) {
        this.loading = loading;
        this.finished = finished;
        synchronized (this) {
            loaded = true;
            loadPending = false;
        }
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        refresh(true);
    }
}
