package requests;

import org.telegram.tgnet.TLRPC;

/** Takes whether the user is a member of a channel, with their admin rights and rank. */
public class MemberUpdater {
    public boolean isMember;
    public TLRPC.TL_chatAdminRights adminRights;
    public String rank;
    public Runnable onUpdate;

    public void update(boolean isMember, TLRPC.TL_chatAdminRights adminRights, String rank) {
        this.isMember = isMember;
        this.adminRights = adminRights;
        this.rank = rank;
        if (onUpdate != null) {
            onUpdate.run();
        }
    }
}
