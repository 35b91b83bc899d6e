package app.anim;

import java.util.ArrayList;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;

import app.data.FetchResult;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * Stories feed of one account: the peers with active stories (and the hidden ones), kept in memory
 * and in the stories tables, refreshed from the server.
 */
public class ChatFragment2 {
    public final int currentAccount;
    /** The account, as request follow-ups pick it. */
    public final int taskId;
    /** The account, as the boosts screen opener reads it. */
    public final int code;
    public FetchResult TintedDrawable;
    public boolean loading;
    public final ArrayList<TLRPC.TL_peerStories> peers = new ArrayList<>();
    public final ArrayList<TLRPC.TL_peerStories> hiddenPeers = new ArrayList<>();
    public String state, hiddenState;
    public int totalCount, hiddenCount;
    public boolean cacheEmpty;
    /** Peers whose stories are being reloaded, by the key their reload was sent under. */
    public final java.util.Set<Long> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The account, as the story publisher names it. */
    public final int owner;
    /** Stories this account is publishing, in the order they were started. */
    public final Uploads items = new Uploads();

    /** The publish list; adding an entry tells the feed. */
    public class Uploads extends ArrayList<app.ui.animation.GradientParams> {
        public void addItem(app.ui.animation.GradientParams params) {
            add(params);
            notifyStoriesUpdated();
        }
    }

    /** Other peers' stories, as the feed sorts them. */
    public final ArrayList<TLRPC.TL_peerStories> others = peers;
    public final sorting.ItemComparator sorter = new sorting.ItemComparator();

    /** Drops from list what is finished: failed uploads and peers with no stories left. */
    public void fill(ArrayList<?> list) {
        list.removeIf(item -> item instanceof app.ui.animation.GradientParams
                ? ((app.ui.animation.GradientParams) item).error != null
                : item instanceof TLRPC.TL_peerStories && ((TLRPC.TL_peerStories) item).stories.isEmpty());
    }

    public ChatFragment2(int account) {
        this.owner = account;
        this.currentAccount = account;
        this.taskId = account;
        this.code = account;
    }

    public static long dialogId(TLRPC.Peer peer) {
        return peer.user_id != 0 ? peer.user_id : -(peer.chat_id != 0 ? peer.chat_id : peer.channel_id);
    }

    /**
     * Merges a feed reply into the visible or hidden list: a first page replaces the list, a next
     * page adds to it; a peer already listed gets its entry replaced. Replies from the server are
     * also written to the stories tables.
     */
    public void processAllStories(TLRPC.TL_stories_allStories res, boolean next, boolean fromCache, boolean hidden) {
        ArrayList<TLRPC.TL_peerStories> list = hidden ? hiddenPeers : peers;
        // Peers a first page no longer lists have no stories left; their stored ones go too.
        ArrayList<Long> gone = new ArrayList<>();
        if (!next) {
            for (TLRPC.TL_peerStories item : list) {
                gone.add(dialogId(item.peer));
            }
            list.clear();
        }
        for (TLRPC.TL_peerStories item : res.peer_stories) {
            long id = dialogId(item.peer);
            gone.remove(Long.valueOf(id));
            for (int i = 0; i < list.size(); i++) {
                if (dialogId(list.get(i).peer) == id) {
                    list.remove(i);
                    break;
                }
            }
            if (!item.stories.isEmpty()) {
                list.add(item);
            }
        }
        if (hidden) {
            hiddenState = res.state;
            hiddenCount = res.count;
        } else {
            state = res.state;
            totalCount = res.count;
        }
        // A peer moved to the other feed keeps its stored stories.
        for (TLRPC.TL_peerStories item : hidden ? peers : hiddenPeers) {
            gone.remove(Long.valueOf(dialogId(item.peer)));
        }
        if (!fromCache) {
            MessagesStorage storage = MessagesStorage.getInstance(currentAccount);
            storage.putUsersAndChats(res.users, res.chats, true, true);
            ArrayList<TLRPC.TL_peerStories> items = new ArrayList<>(res.peer_stories);
            storage.storageQueue.postRunnable(() -> {
                saveStories(storage, items);
                dropStories(storage, gone);
            });
        }
    }

    /** Each peer's stored stories are replaced by the ones given, with its counter row. */
    public static void saveStories(MessagesStorage storage, ArrayList<TLRPC.TL_peerStories> items) {
        SQLiteDatabase db = storage.database;
        try {
            db.beginTransaction();
            for (TLRPC.TL_peerStories item : items) {
                long id = dialogId(item.peer);
                SQLitePreparedStatement delete = db.compileStatement("DELETE FROM stories WHERE dialog_id = ?");
                delete.bindLong(1, id);
                delete.execute();
                for (TLRPC.StoryItem story : item.stories) {
                    NativeByteBuffer data = new NativeByteBuffer(story.getObjectSize());
                    story.serializeToStream(data);
                    SQLitePreparedStatement insert = db.compileStatement("REPLACE INTO stories(dialog_id, story_id, data, custom_params) VALUES(?, ?, ?, NULL)");
                    insert.bindLong(1, id);
                    insert.bindInteger(2, story.id);
                    insert.bindByteBuffer(3, data);
                    insert.execute();
                    data.reuse();
                }
                SQLitePreparedStatement counter = db.compileStatement("REPLACE INTO stories_counter(dialog_id, count, max_read) VALUES(?, ?, ?)");
                counter.bindLong(1, id);
                counter.bindInteger(2, item.stories.size());
                counter.bindInteger(3, item.max_read_id);
                counter.execute();
            }
            db.commitTransaction();
        } catch (Throwable e) {
            if (db.db.inTransaction()) {
                db.db.endTransaction();
            }
            storage.logError(e, true);
        }
    }

    /** The peer's entry in the visible or the hidden feed, null when neither lists it. */
    public TLRPC.TL_peerStories fetchPosts(long dialogId) {
        for (ArrayList<TLRPC.TL_peerStories> list : java.util.Arrays.asList(peers, hiddenPeers)) {
            for (TLRPC.TL_peerStories item : list) {
                if (dialogId(item.peer) == dialogId) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Writes one story of the peer to the stories table, on the storage queue. */
    public void putItem(long dialogId, TLRPC.StoryItem story) {
        MessagesStorage storage = MessagesStorage.getInstance(currentAccount);
        storage.storageQueue.postRunnable(() -> {
            NativeByteBuffer data = new NativeByteBuffer(story.getObjectSize());
            story.serializeToStream(data);
            SQLitePreparedStatement insert = storage.database.compileStatement("REPLACE INTO stories(dialog_id, story_id, data, custom_params) VALUES(?, ?, ?, NULL)");
            try {
                insert.bindLong(1, dialogId);
                insert.bindInteger(2, story.id);
                insert.bindByteBuffer(3, data);
                insert.execute();
            } catch (Throwable e) {
                storage.logError(e, true);
            } finally {
                data.reuse();
            }
        });
    }

    /** Removes the peers' stored stories and counters. */
    public static void dropStories(MessagesStorage storage, ArrayList<Long> dialogIds) {
        try {
            for (long id : dialogIds) {
                for (String sql : new String[]{"DELETE FROM stories WHERE dialog_id = ?", "DELETE FROM stories_counter WHERE dialog_id = ?"}) {
                    SQLitePreparedStatement delete = storage.database.compileStatement(sql);
                    delete.bindLong(1, id);
                    delete.execute();
                }
            }
        } catch (Throwable e) {
            storage.logError(e, true);
        }
    }

    /**
     * Reads the stored feed on the storage queue and hands it to the main thread: each stored peer's
     * stories with its read mark, or null when nothing is stored. A negative dialog is a channel's
     * (basic groups post no stories).
     */
    public void loadCachedStories() {
        loading = true;
        MessagesStorage storage = MessagesStorage.getInstance(currentAccount);
        storage.storageQueue.postRunnable(() -> {
            TLRPC.TL_stories_allStories res = new TLRPC.TL_stories_allStories();
            try {
                SQLiteCursor cursor = storage.database.queryFinalized("SELECT s.dialog_id, s.data, c.max_read FROM stories s"
                        + " LEFT JOIN stories_counter c ON c.dialog_id = s.dialog_id ORDER BY s.dialog_id, s.story_id");
                TLRPC.TL_peerStories item = null;
                while (cursor.next()) {
                    long id = cursor.longValue(0);
                    if (item == null || dialogId(item.peer) != id) {
                        item = new TLRPC.TL_peerStories();
                        if (id > 0) {
                            item.peer = new TLRPC.TL_peerUser();
                            item.peer.user_id = id;
                        } else {
                            item.peer = new TLRPC.TL_peerChannel();
                            item.peer.channel_id = -id;
                        }
                        item.max_read_id = cursor.intValue(2);
                        res.peer_stories.add(item);
                    }
                    NativeByteBuffer data = cursor.byteBufferValue(1);
                    item.stories.add(TLRPC.StoryItem.parse(data, data.readInt32(true), true));
                    data.reuse();
                }
                cursor.dispose();
            } catch (Throwable e) {
                storage.logError(e, true);
            }
            res.count = res.peer_stories.size();
            TLRPC.TL_stories_allStories stored = res.peer_stories.isEmpty() ? null : res;
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.dispatch(() -> new StoryConsumer(this, 1).accept(stored));
        });
    }

    /** Asks the server for the first page of the visible or hidden feed; the reply is merged on the UI thread. */
    public void requestUpdate(boolean hidden) {
        TLRPC.TL_stories_getAllStories req = new TLRPC.TL_stories_getAllStories();
        req.hidden = hidden;
        loading = true;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, new ResultHandler(this, hidden ? 3 : 4));
    }

    /** Nothing was cached: the feed starts empty until the server answers. */
    public void handleEmptyResponse() {
        cacheEmpty = true;
        peers.clear();
        hiddenPeers.clear();
        totalCount = hiddenCount = 0;
        state = hiddenState = null;
    }

    /** Sends a stories request of this account; with onUiThread its reply reaches the callback there, else on the network thread. */
    public void start(org.telegram.tgnet.TLObject req, org.telegram.tgnet.RequestDelegate callback, boolean onUiThread, app.chart.data.BanInfo resourcesProvider) {
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, onUiThread
                ? (response, error) -> whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.dispatch(() -> callback.run(response, error))
                : callback);
    }

    /** A publish error the story survives: a flood wait only delays it, the server keeps it queued. */
    public boolean accepts(TLRPC.TL_error error) {
        String text = error == null ? null : error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        return error == null || text != null && text.startsWith("FLOOD_WAIT");
    }

    /** A story the server announced: it replaces the one of the same id in its peer's entry, or is added, and is stored. */
    public void addStory(TLRPC.TL_updateStory update) {
        long id = dialogId(update.peer);
        TLRPC.TL_peerStories entry = fetchPosts(id);
        if (entry == null) {
            entry = new TLRPC.TL_peerStories();
            entry.peer = update.peer;
            peers.add(0, entry);
        }
        entry.stories.removeIf(s -> s.id == update.story.id);
        if (update.story instanceof TLRPC.TL_storyItem) {
            entry.stories.add(update.story);
            putItem(id, update.story);
        } else {
            dropStory(id, update.story.id);
        }
        if (entry.stories.isEmpty()) {
            peers.remove(entry);
            hiddenPeers.remove(entry);
        }
        notifyStoriesUpdated();
    }

    private void dropStory(long dialogId, int storyId) {
        MessagesStorage storage = MessagesStorage.getInstance(currentAccount);
        storage.storageQueue.postRunnable(() -> {
            SQLitePreparedStatement delete = storage.database.compileStatement("DELETE FROM stories WHERE dialog_id = ? AND story_id = ?");
            try {
                delete.bindLong(1, dialogId);
                delete.bindInteger(2, storyId);
                delete.execute();
            } catch (Throwable e) {
                storage.logError(e, true);
            }
        });
    }

    public void notifyStoriesUpdated() {
        GameHelper.getInstance(currentAccount).postNotificationName(GameHelper.storiesUpdated);
    }
}
