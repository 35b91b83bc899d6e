package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * The reply to a contacts load: the saved contacts and their users, or a not-modified reply.
 */
public abstract class ContactsResult extends TLObject {
    public ArrayList<TLRPC.TL_contact> contacts = new ArrayList<>();
    public int savedCount;
    public ArrayList<TLRPC.User> users = new ArrayList<>();
}
