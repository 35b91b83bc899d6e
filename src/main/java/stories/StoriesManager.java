package stories;

import java.util.ArrayList;
import java.util.List;

import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;
import cache.StoriesCache;
import util.ObjectHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountStorage;

/** The stories controller as the story screens use it: its feeds, their lookup and the storage they write to. */
public class StoriesManager extends ChatFragment2 {
    public final StoriesCache cache = new StoriesCache(this);
    public final ArrayList<TLRPC.TL_peerStories> storiesList = peers;
    public final ArrayList<TLRPC.TL_peerStories> hiddenStoriesList = hiddenPeers;
    /** Holds the account's AccountStorage. */
    public final ObjectHolder storage;
    /** Stories deleted here, per peer, that a later feed reply may still list. */
    public final java.util.Map<Long, List<TLRPC.StoryItem>> deleted = new java.util.HashMap<>();

    public StoriesManager(int account) {
        super(account);
        storage = new ObjectHolder(AccountStorage.getInstance(account));
    }

    /** Whether either feed still lists a story of the peer. */
    public boolean hasStories(long dialogId) {
        TLRPC.TL_peerStories list = fetchPosts(dialogId);
        return list != null && !list.stories.isEmpty();
    }

    /** Records the deleted stories of the peer and tells the screens. */
    public void onStoriesDeleted(long dialogId, List<? extends tl.Story> items) {
        List<TLRPC.StoryItem> list = deleted.computeIfAbsent(dialogId, k -> new ArrayList<>());
        for (tl.Story s : items) {
            list.add((TLRPC.StoryItem) s);
        }
        notifyStoriesUpdated();
    }
}
