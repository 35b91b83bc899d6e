package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/**
 * A chat's sticker panel data for one account: the loaded sets (stickers), the same by id (sets)
 * and by lower-cased short name (cache), documents by id (index), sets still to load in full
 * (queue) and the recently sent stickers (history).
 */
public class ChatFragment extends Payload {
    public ArrayList stickers = new ArrayList();
    public ConcurrentHashMap sets = new ConcurrentHashMap();
    public HashMap cache = new HashMap();
    public HashMap index = new HashMap();
    public ArrayList queue = new ArrayList();
    public ArrayList history = new ArrayList();
    public volatile boolean ready;
    /** Guards dirty: set while the panel waits for a reload. */
    public final Object lock = new Object();
    public boolean dirty;

    public ChatFragment(int account) {
        super(account);
    }

    /** Recent stickers whose document is no longer in a loaded set are dropped. */
    public void refresh() {
        history.removeIf(doc -> !(doc instanceof TLRPC.Document) || !index.containsKey(((TLRPC.Document) doc).id));
    }

    /** Nothing is left to load. */
    public void loadEmpty() {
        queue.clear();
    }

    /** Each queued set is loaded in full; the sticker controller caches and announces it. */
    public void loadMessages() {
        for (Object set : new ArrayList<>(queue)) {
            if (set instanceof TLRPC.StickerSet) {
                MessageController.getInstance(currentAccount).loadStickerSet((TLRPC.StickerSet) set, null);
            }
        }
        queue.clear();
    }

    /**
     * Applies recently sent stickers: documents replace the list (replace) or go in front of it,
     * without repeats; a positive limit caps it. Sets not loaded yet are queued and loaded; then
     * the panel is told (Config.refresh with type).
     */
    public static void applyStyle(ChatFragment f, boolean replace, ArrayList documents, ArrayList sets, int limit, int type) {
        ArrayList list = replace ? new ArrayList() : new ArrayList(f.history);
        for (int i = documents.size() - 1; i >= 0; i--) {
            Object doc = documents.get(i);
            list.remove(doc);
            list.add(0, doc);
        }
        while (limit > 0 && list.size() > limit) {
            list.remove(list.size() - 1);
        }
        f.history = list;
        for (Object set : sets) {
            if (set instanceof TLRPC.StickerSet && !f.sets.containsKey(((TLRPC.StickerSet) set).id) && !f.queue.contains(set)) {
                f.queue.add(set);
            }
        }
        f.loadMessages();
        f.getNotificationCenter().postNotificationName(Config.refresh, type);
    }

    /** After delay ms the panel is marked dirty and the installed stickers reloaded (from the server when force). */
    public void scheduleRefresh(long delay, boolean force) {
        Dispatcher.dispatchDelayed(() -> {
            synchronized (lock) {
                dirty = true;
            }
            MessageController.getInstance(currentAccount).install(0, !force, force, true, null);
        }, delay);
    }
}
