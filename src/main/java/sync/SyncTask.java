package sync;

import model.ChatFilter;
import peer.PeerId;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHost;

/**
 * Loads, from the server, the last count messages of each dialog listed in wanted that the filter
 * accepts (all without a filter) and that synced does not hold yet.
 */
public final class SyncTask implements Runnable {
    public final AccountHost host;
    public final ChatFilter filter;
    public final PeerId wanted;
    public final PeerId synced;
    public final int count;

    public SyncTask(AccountHost host, ChatFilter filter, PeerId wanted, PeerId synced, int count) {
        this.host = host;
        this.filter = filter;
        this.wanted = wanted;
        this.synced = synced;
        this.count = count;
    }

    @Override
    public void run() {
        for (long id : wanted.keys()) {
            if ((filter == null || filter.accepts(id)) && synced.get(id, null) == null) {
                synced.put(id, Boolean.TRUE);
                host.loadDialog(count, id, false);
            }
        }
    }
}
