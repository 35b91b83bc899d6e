/*
 * Defers one of two cache updates to the thread that runs it, with the mode fixed by the
 * constructor that built it. The generic fields are shared slots: each constructor fills them in
 * its own layout and run casts them back, so target, argument and extra must hold the types the
 * matching constructor stores. Kind 0 resolves a page entry or records a pending value. Kind 1
 * merges fetched stories into cached peer stories and then posts an update.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.anim.ChatFragment2;

public final class CacheUpdater implements Runnable {

    // 0: page store lookup, otherwise: load task refresh
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final long firstId;
    public final long secondId;
    public final Object extra;

    /**
     * Layout for kind 0: key goes to argument and value goes to extra, and run casts both back.
     */
    public CacheUpdater(PageStore pageStore, boolean usePrimary, String key, long firstId, long secondId, Float value) {
        this.kind = 0;
        this.target = pageStore;
        this.flag = usePrimary;
        this.argument = key;
        this.firstId = firstId;
        this.secondId = secondId;
        this.extra = value;
    }

    /**
     * Layout for kind 1: pendingKey is firstId, itemKey is secondId, postList is argument and
     * actionHolder is extra.
     */
    public CacheUpdater(ChatFragment2 loadTask, long pendingKey, boolean preloaded, TLRPC.TL_peerStories postList, long itemKey, TLObject actionHolder) {
        this.kind = 1;
        this.target = loadTask;
        this.firstId = pendingKey;
        this.flag = preloaded;
        this.argument = postList;
        this.secondId = itemKey;
        this.extra = actionHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PageStore pageStore = (PageStore) this.target;
                boolean usePrimary = this.flag;
                String key = (String) this.argument;
                long firstId = this.firstId;
                long secondId = this.secondId;
                Float value = (Float) this.extra;
                // usePrimary picks which of the page store's two maps is searched for key.
                CacheEntry nodeHolder = usePrimary ? pageStore.tiebaWorlds.get(key) : pageStore.otherEntries.get(key);
                if (nodeHolder != null) {
                    // The id order flips here: secondId is passed before firstId, followed by the
                    // constant 2.
                    Utilities.在这里被神选中的人将被授予神之眼.和他们一起击败强敌(new Tasks.ChainTask(nodeHolder, value, secondId, firstId, 2));
                } else if (secondId != 0) {
                    pageStore.pendingValues.put(key, secondId);
                }
                return;
            default:
                ChatFragment2 loadTask = (ChatFragment2) this.target;
                long pendingKey = this.firstId;
                boolean preloaded = this.flag;
                TLRPC.TL_peerStories postList = (TLRPC.TL_peerStories) this.argument;
                long itemKey = this.secondId;
                TLObject actionHolder = (TLObject) this.extra;
                // The pending mark is cleared first, so it goes away even when no posts are found
                // and nothing is posted.
                loadTask.pending.remove(pendingKey);
                // Preloaded callers supply the posts directly; otherwise they are read back by
                // itemKey, which may give null.
                TLRPC.TL_peerStories posts = preloaded ? postList : loadTask.fetchPosts(itemKey);
                if (posts != null) {
                    if (actionHolder instanceof TLRPC.TL_stories_stories) {
                        TLRPC.TL_stories_stories stories = (TLRPC.TL_stories_stories) actionHolder;
                        // Each incoming story replaces every cached story with the same id and is
                        // also stored under itemKey; for example, cached ids [5, 7] and incoming
                        // [7] overwrite index 1 only, and incoming ids with no match are skipped.
                        for (int i = 0; i < stories.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.size(); i++) {
                            for (int i2 = 0; i2 < posts.stories.size(); i2++) {
                                if (posts.stories.get(i2).id == stories.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.get(i).id) {
                                    posts.stories.set(i2, stories.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.get(i));
                                    loadTask.putItem(itemKey, stories.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏.get(i));
                                }
                            }
                        }
                        // Only fetched posts, not preloaded ones, are written back on the storage
                        // queue, as a one-element list.
                        if (!preloaded) {
                            MessagesStorage battleUnit = MessagesStorage.getInstance(loadTask.currentAccount);
                            battleUnit.storageQueue.和他们一起击败强敌(() -> ChatFragment2.saveStories(battleUnit, new java.util.ArrayList<>(java.util.Collections.singletonList(posts))));
                        }
                    }
                    // Posted whenever posts exist, even if actionHolder was not a stories result
                    // and nothing was merged.
                    GameHelper.getInstance(loadTask.currentAccount).postNotification(GameHelper.storiesUpdated);
                }
                return;
        }
    }
}
