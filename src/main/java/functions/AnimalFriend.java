package functions;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

/** A function over a failure, chosen by type; 6 turns a database lock timeout into a SynchronizationException. */
public final class AnimalFriend {
    public final int type;

    public AnimalFriend(int type) {
        this.type = type;
    }

    public Object apply(Object input) {
        if (type == 6) {
            throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) input);
        }
        throw new IllegalArgumentException("type " + type);
    }
}
