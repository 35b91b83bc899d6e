package messenger;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageHub;

/**
 * The topics of the account's supergroups, by dialog id: the loaded topics (topicsMap), the chats
 * whose load is in flight (loadingMap), those whose last topic was reached (endReachedMap, also
 * saved as "topics_end_reached_" + id), and the first page the server gave (cacheMap).
 */
public class TopicsController extends MessageHub {
    public static final int PAGE_SIZE = 20;
    private static final ConcurrentHashMap<Integer, TopicsController> instances = new ConcurrentHashMap<>();

    public final LongSparseArray<ArrayList<TLRPC.TL_forumTopic>> topicsMap = new LongSparseArray<>();
    public final LongSparseArray<Boolean> loadingMap = new LongSparseArray<>();
    public final HashMap<Long, Boolean> endReachedMap = new HashMap<>();
    public final LongSparseArray<ArrayList<TLRPC.TL_forumTopic>> cacheMap = new LongSparseArray<>();

    public TopicsController(int account) {
        super(account);
    }

    public static TopicsController getInstance(int account) {
        return instances.computeIfAbsent(account, TopicsController::new);
    }

    /**
     * Loads the chat's topics after topic offset (0 from the start, replacing what was loaded).
     * With fromCache a page kept from the server is used when there is one. One load per chat at a
     * time; the list is announced when it arrives.
     */
    public void loadTopics(int offset, long dialogId, boolean fromCache) {
        if (Boolean.TRUE.equals(loadingMap.get(dialogId))) {
            return;
        }
        ArrayList<TLRPC.TL_forumTopic> cached = cacheMap.get(dialogId);
        if (fromCache && offset == 0 && cached != null) {
            topicsMap.put(dialogId, new ArrayList<>(cached));
            notifyTopicsChanged(dialogId, false);
            return;
        }
        loadingMap.put(dialogId, true);
        TLRPC.TL_channels_getForumTopics req = new TLRPC.TL_channels_getForumTopics();
        req.channel = getMessagesController().getInputPeer(dialogId);
        req.offset_topic = offset;
        req.limit = PAGE_SIZE;
        getConnectionsManager().sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> {
            loadingMap.delete(dialogId);
            if (!(response instanceof TLRPC.TL_messages_forumTopics)) {
                return;
            }
            ArrayList<TLRPC.TL_forumTopic> page = ((TLRPC.TL_messages_forumTopics) response).topics;
            ArrayList<TLRPC.TL_forumTopic> list = offset == 0 || topicsMap.get(dialogId) == null ? new ArrayList<>() : topicsMap.get(dialogId);
            list.addAll(page);
            topicsMap.put(dialogId, list);
            if (offset == 0) {
                cacheMap.put(dialogId, new ArrayList<>(page));
            }
            if (page.size() < PAGE_SIZE) {
                endReachedMap.put(dialogId, true);
                getUserConfig().getPreferences().edit().putBoolean("topics_end_reached_" + dialogId, true).apply();
            }
            notifyTopicsChanged(dialogId, false);
        }));
    }

    /** Tells the screens the chat's topics changed ({@link GameHelper#EVENT_DIALOG_UPDATED} with the dialog id; reset when they were dropped). */
    public void notifyTopicsChanged(long dialogId, boolean reset) {
        getNotificationCenter().postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, dialogId, reset);
    }
}
