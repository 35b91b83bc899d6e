package tl;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A channel participant: whether they left, their admin rights and rank. */
public class ChatMember extends TLObject {
    public long user_id;
    public boolean left;
    public TLRPC.TL_chatAdminRights admin_rights;
    public String rank;
}
