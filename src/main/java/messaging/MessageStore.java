package messaging;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** One account's store of what replies bring: users and chats are written to its database. */
public final class MessageStore {
    private static final ConcurrentHashMap<Integer, MessageStore> instances = new ConcurrentHashMap<>();
    public final int account;

    private MessageStore(int account) {
        this.account = account;
    }

    public static MessageStore getMessages(int account) {
        return instances.computeIfAbsent(account, MessageStore::new);
    }

    /** GIF search pages kept by the query they answer, so a repeated query shows at once. */
    public final ConcurrentHashMap<String, worlds.ImageTaskOwner> gifPages = new ConcurrentHashMap<>();

    public void attach(String query, worlds.ImageTaskOwner page) {
        gifPages.put(query, page);
    }

    public void putUsersAndChats(ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats) {
        MessagesStorage.getInstance(account).putUsersAndChats(users, chats, true, true);
    }
}
