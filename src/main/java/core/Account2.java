package core;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.tgnet.TLRPC;

import app.logging.ExceptionLogger;
import model.Item;
import model.Options;
import model.Reply;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * The account's messages controller as the core tasks and request callbacks hold it, with the
 * chat list read page by page from storage.
 */
public class Account2 extends AccountHolder implements AccountComponent, Payload {

    private static final ConcurrentHashMap<Integer, Account2> instances = new ConcurrentHashMap<>();

    /** The chat list's dialogs by dialog id. */
    public final HashMap<Long, Item> itemStore = new HashMap<>();
    /** The dialog ids loaded so far, in load order. */
    public final Tracker itemTracker = new Tracker();
    /** By list key: a page is loading. */
    public final SparseBooleanArray flagsA = new SparseBooleanArray();
    /** By list key: the stored list has no more pages. */
    public final SparseBooleanArray flagsB = new SparseBooleanArray();
    /** By list key: the whole list has no more pages. */
    public final SparseBooleanArray flagsC = new SparseBooleanArray();

    public static Account2 getInstance(int account) {
        return instances.computeIfAbsent(account, Account2::new);
    }

    public Account2(int account) {
        super(account);
    }

    /** Applies the pts a reply about changed messages carries. */
    public void processReply(Reply reply, boolean fromQueue) {
        processUpdate(reply.pts, -1, reply.pts_count);
    }

    /** Takes in a reply that moves the update state on to pts, with the users and chats it names. */
    public void processResult(int pts, ArrayList<TLRPC.User> users, ArrayList<TLRPC.Chat> chats, boolean fromCache, int ptsCount) {
        putUsers(users);
        putChats(chats);
        if (!fromCache) {
            getMessagesStorage().putUsersAndChats(users, chats, true, true);
        }
        processUpdate(pts, -1, ptsCount);
    }

    /** Takes the users a loaded page brought, with their online status as sent. */
    public void setOnline(ArrayList<TLRPC.User> users, boolean fromCache) {
        putUsers(users);
    }

    /**
     * Reads the next count dialogs of list key from storage (after the loaded ones and offset
     * more) and hands the page to a {@link RunnableTask} on the UI thread; a short page ends the list.
     */
    public void applyFlag(int key, int offset, int count, boolean fromCache) {
        if (flagsA.get(key)) {
            return;
        }
        flagsA.put(key, true);
        int skip = itemTracker.size() + offset;
        MessagesStorage storage = getMessagesStorage();
        storage.storageQueue.postRunnable(() -> {
            ArrayList<Item> page = new ArrayList<>();
            try {
                SQLiteCursor cursor = storage.database.queryFinalized("SELECT did FROM dialogs ORDER BY did LIMIT ? OFFSET ?", count, skip);
                while (cursor.next()) {
                    page.add(new Item(cursor.longValue(0)));
                }
                cursor.dispose();
            } catch (Exception e) {
                ExceptionLogger.log(e, true);
            }
            long[] end = {page.size() < count || count <= 0 ? Integer.MAX_VALUE : page.get(page.size() - 1).ShadowStyle};
            Dispatcher.post(new RunnableTask(this, new Options(new ArrayList<>()), page, key, false, end, count));
        });
    }

    /** Ids in the order they were first seen. */
    public static final class Tracker {
        private final LinkedHashSet<Long> ids = new LinkedHashSet<>();

        public void track(long id) {
            ids.add(id);
        }

        public int size() {
            return ids.size();
        }
    }
}
