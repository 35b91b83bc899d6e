package app.protocol;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * A reply that moves the account's update state on: the new pts (taskId) and how many events it
 * covers (extras), with the users (target) and chats (data) it names.
 */
public class Scenario extends TLObject {
    public int taskId;
    public ArrayList<TLRPC.User> target = new ArrayList<>();
    public ArrayList<TLRPC.Chat> data = new ArrayList<>();
    public int extras;
}
