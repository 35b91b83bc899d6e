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
