package helpers;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

/** The server's reply to a call request or answer: the call as it now stands, and its users. */
public class ChatHelper extends TLObject {
    public static final int constructor = 0xec82e140;

    public TLRPC.PhoneCall phone_call;
    public ArrayList<TLRPC.User> users = new ArrayList<>();
}
