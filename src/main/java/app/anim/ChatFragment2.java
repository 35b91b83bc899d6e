package app.anim;

import java.util.ArrayList;

import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;

import app.data.FetchResult;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/**
 * Stories feed of one account: the peers with active stories (and the hidden ones), kept in memory
 * and in the stories tables, refreshed from the server.
 */
public class ChatFragment2 {
    public final int currentAccount;
    public FetchResult TintedDrawable;
    public boolean loading;
    public final ArrayList<TLRPC.TL_peerStories> peers = new ArrayList<>();
    public final ArrayList<TLRPC.TL_peerStories> hiddenPeers = new ArrayList<>();
    public String state, hiddenState;
    public int totalCount, hiddenCount;
    public boolean cacheEmpty;

    public ChatFragment2(int account) {
        this.currentAccount = account;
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
        if (!next) {
            list.clear();
        }
        for (TLRPC.TL_peerStories item : res.peer_stories) {
            long id = dialogId(item.peer);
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
        if (!fromCache) {
            MessagesStorage storage = MessagesStorage.getInstance(currentAccount);
            storage.putUsersAndChats(res.users, res.chats, true, true);
            ArrayList<TLRPC.TL_peerStories> items = new ArrayList<>(res.peer_stories);
            storage.storageQueue.postRunnable(() -> saveStories(storage, items));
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

    /** Asks the server for the first page of the visible or hidden feed; the reply is merged on the UI thread. */
    public void requestUpdate(boolean hidden) {
        TLRPC.TL_stories_getAllStories req = new TLRPC.TL_stories_getAllStories();
        req.hidden = hidden;
        loading = true;
        ConnectionsManager.getInstance(currentAccount).sendRequest(req, (response, error) -> Dispatcher.runOnUiThread(() -> {
            loading = false;
            if (response instanceof TLRPC.TL_stories_allStories) {
                processAllStories((TLRPC.TL_stories_allStories) response, false, false, hidden);
                notifyStoriesUpdated();
            }
        }));
    }

    /** Nothing was cached: the feed starts empty until the server answers. */
    public void handleEmptyResponse() {
        cacheEmpty = true;
        peers.clear();
        hiddenPeers.clear();
        totalCount = hiddenCount = 0;
        state = hiddenState = null;
    }

    public void notifyStoriesUpdated() {
        GameHelper.getInstance(currentAccount).postNotificationName(GameHelper.storiesUpdated);
    }
}
