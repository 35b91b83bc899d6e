/*
 * Hands out one reply store per account, made on first request under the registry lock so
 * concurrent callers share one store; put and take lock the store, so a reply put on one thread
 * can be taken on another.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.SparseArray;

import java.util.HashMap;

import org.telegram.tgnet.TLObject;

/**
 * An account's store of request replies, kept by request id until taken.
 */
public class DataStore extends MessageHub {
    /** One store per account. */
    public static final SparseArray<DataStore> registry = new SparseArray<>();

    private final HashMap<Long, TLObject> results = new HashMap<>();

    public DataStore(int account) {
        super(account);
    }

    public static DataStore getInstance(int account) {
        synchronized (registry) {
            DataStore store = registry.get(account);
            if (store == null) {
                registry.put(account, store = new DataStore(account));
            }
            return store;
        }
    }

    public synchronized void put(long id, TLObject result) {
        results.put(id, result);
    }

    /**
     * Removing means each reply goes to one taker; a second take of that id, or of one never put,
     * returns null.
     */
    public synchronized TLObject take(long id) {
        return results.remove(id);
    }
}
