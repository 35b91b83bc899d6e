package model;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A page of messages with the users and chats they mention. */
public abstract class MessageBatch extends TLObject {

    public ArrayList<TLRPC.Message> messages = new ArrayList<>();
    public ArrayList<TLRPC.Chat> chats = new ArrayList<>();
    public ArrayList<TLRPC.User> users = new ArrayList<>();
}
