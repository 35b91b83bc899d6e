package common;

import org.telegram.tgnet.TLRPC;

/** Told the admin rights picked in a rights editor: whether the user is admin, the rights and the title. */
public interface Callback {
    void setAdminRights(boolean enabled, TLRPC.TL_chatAdminRights rights, String rank);
}
