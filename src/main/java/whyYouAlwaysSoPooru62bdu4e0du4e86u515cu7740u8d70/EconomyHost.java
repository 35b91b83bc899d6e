package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.LongSparseArray;

import java.util.ArrayList;

import peers.PeerId;

/** A peer picker's member search: what is selected, what was found, and who shows it. */
public final class EconomyHost {

    /** Told whether the search has anything to show. */
    public interface Listener {
        void onUpdate(boolean hasResults);
    }

    /** One search over a chat's members. requestId is the pending request (0: none), requestIndex the newest asked. */
    public static class Session {
        public final int currentAccount;
        public final boolean allowSelf;
        public final Listener listener;
        public int requestId;
        public int requestIndex;
        public LongSparseArray<Object> selectedPeers = new LongSparseArray<>();
        public ArrayList<Object> results = new ArrayList<>();

        public Session(int account, boolean allowSelf, Listener listener) {
            this.currentAccount = account;
            this.allowSelf = allowSelf;
            this.listener = listener;
        }

        /** The peers found in the chat peer: they replace the results, or are added to them when append. */
        public void applySearchResults(PeerId peer, ArrayList found, boolean append) {
            if (!append) {
                results.clear();
            }
            for (Object o : found) {
                if (!results.contains(o)) {
                    results.add(o);
                }
            }
        }

        /** Drops results that are selected meanwhile. */
        public void refresh() {
            results.removeIf(o -> o instanceof org.telegram.tgnet.TLRPC.User && selectedPeers.indexOfKey(((org.telegram.tgnet.TLRPC.User) o).id) >= 0
                    || o instanceof org.telegram.tgnet.TLRPC.Chat && selectedPeers.indexOfKey(-((org.telegram.tgnet.TLRPC.Chat) o).id) >= 0);
        }
    }

    /** A picker row holding the search session it belongs to. */
    public static class Member {
        public final Session session;

        public Member(Session session) {
            this.session = session;
        }
    }
}
