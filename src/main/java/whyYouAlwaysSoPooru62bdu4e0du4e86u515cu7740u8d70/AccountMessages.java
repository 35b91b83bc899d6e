/*
 * Keeps one instance per account index, made on first request, holding full infos of users and
 * chats by id; AccountStorage puts into these maps, and lookups of ids never stored return null.
 * Input peers come from the account's AccountHolder, and refresh posts the account's update event
 * after a change.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

import tl.ChatInfo;
import tl.UserInfo;

/** Per-account full infos of users and chats the screens have loaded, beside the messages controller. */
public class AccountMessages {
    /**
     * computeIfAbsent makes concurrent first calls for one account share a single instance.
     */
    private static final ConcurrentHashMap<Integer, AccountMessages> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    public final ConcurrentHashMap<Long, UserInfo> userInfos = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, ChatInfo> chatInfos = new ConcurrentHashMap<>();

    private AccountMessages(int account) {
        currentAccount = account;
    }

    public static AccountMessages getInstance(int account) {
        return instances.computeIfAbsent(account, AccountMessages::new);
    }

    public UserInfo getUserInfo(long userId) {
        // Null when no info for this user was cached.
        return userInfos.get(userId);
    }

    public ChatInfo getChatInfo(long chatId) {
        return chatInfos.get(chatId);
    }

    public TLRPC.InputPeer getInputPeer(long dialogId) {
        return AccountHolder.getInstance(currentAccount).getInputPeer(dialogId);
    }

    /** Tells the account's screens to redraw from the changed data. */
    public void refresh() {
        GameHelper.getInstance(currentAccount).postNotificationName(GameHelper.updateEvent);
    }
}
