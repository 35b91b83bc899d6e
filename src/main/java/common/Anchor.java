package common;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Wu;
import org.telegram.ui.s8;

/**
 * Applies rights picked for user id on the UI thread: an admin gets the rights and title in the
 * admin list and is linked on the screen; a user no longer admin leaves both.
 */
public final class Anchor implements Runnable {
    public final long id;
    public final String rank;
    public final TLRPC.TL_chatAdminRights rights;
    public final s8 screen;
    public final Wu admins;
    public final boolean enabled;

    public Anchor(long id, String rank, TLRPC.TL_chatAdminRights rights, s8 screen, Wu admins, boolean enabled) {
        this.id = id;
        this.rank = rank;
        this.rights = rights;
        this.screen = screen;
        this.admins = admins;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Long userId = id;
        screen.pendingPeers.remove(userId);
        if (enabled) {
            admins.adminRights.put(userId, rights);
            admins.ranks.put(userId, rank == null ? "" : rank);
            if (!screen.linkedPeers.contains(userId)) {
                screen.linkedPeers.add(userId);
            }
        } else {
            admins.adminRights.remove(userId);
            admins.ranks.remove(userId);
            screen.linkedPeers.remove(userId);
        }
    }
}
