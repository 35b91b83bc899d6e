package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.NativeByteBuffer;

import tl.ChatInfo;
import tl.UserInfo;

/** Where the story screens keep users' and chats' full infos: the account's cache and its database. */
public class AccountStorage {
    private static final ConcurrentHashMap<Integer, AccountStorage> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    public final MessagesStorage storage;
    /** The storage queue: database work runs here. */
    public final Utilities.DispatchQueue queue;

    private AccountStorage(int account) {
        currentAccount = account;
        storage = MessagesStorage.getInstance(account);
        queue = storage.storageQueue;
    }

    public static AccountStorage getInstance(int account) {
        return instances.computeIfAbsent(account, AccountStorage::new);
    }

    /** Caches the chat's info and writes it to chat_settings_v2 on the storage queue. */
    public void updateChatInfo(ChatInfo info, boolean notify) {
        AccountMessages.getInstance(currentAccount).chatInfos.put(info.id, info);
        queue.postRunnable(() -> {
            NativeByteBuffer data = new NativeByteBuffer(info.getObjectSize());
            SQLitePreparedStatement state = null;
            try {
                info.serializeToStream(data);
                state = storage.database.compileStatement("REPLACE INTO chat_settings_v2(uid, info, participants_count) VALUES(?, ?, ?)");
                state.bindLong(1, info.id);
                state.bindByteBuffer(2, data);
                state.bindInteger(3, info.participants_count);
                state.execute();
            } catch (Throwable e) {
                storage.logError(e, true);
            } finally {
                if (state != null) {
                    state.dispose();
                }
                data.reuse();
            }
        });
        if (notify) {
            AccountMessages.getInstance(currentAccount).refresh();
        }
    }

    /** Caches the user's info (the schema has no table for it). */
    public void updateUserInfo(UserInfo info, boolean notify) {
        AccountMessages.getInstance(currentAccount).userInfos.put(info.id, info);
        if (notify) {
            AccountMessages.getInstance(currentAccount).refresh();
        }
    }
}
