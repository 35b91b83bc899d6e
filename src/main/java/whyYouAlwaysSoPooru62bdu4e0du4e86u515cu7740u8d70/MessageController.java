package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * Per-account sticker controller: full sets loaded from the server by id and by lower-cased short
 * name, the installed sets of each sticker type, and the sets the server archived.
 */
public class MessageController extends Payload {

    private static final ConcurrentHashMap<Integer, MessageController> instances = new ConcurrentHashMap<>();

    /** A sticker set link: its short name is group 1. */
    public static final Pattern LINK_PATTERN = Pattern.compile("addstickers/([A-Za-z0-9_]{1,64})", Pattern.CASE_INSENSITIVE);

    /** Loaded sets by set id. */
    public static final class SetCache extends LongSparseArray<TLRPC.TL_messages_stickerSet> {
        public void add(long id, TLRPC.TL_messages_stickerSet set) {
            put(id, set);
        }
    }

    /** When (ms) the installed lists last changed; a list loaded before that is stale. */
    public static final class ChangeClock {
        public long since;

        public void start(long time) {
            since = Math.max(since, time);
        }
    }

    public final SetCache stickerCache = new SetCache();
    public final HashMap<String, TLRPC.TL_messages_stickerSet> stickerMap = new HashMap<>();
    /** The default emoji statuses set, once loaded. */
    public TLRPC.TL_messages_stickerSet stickerSetLatest;
    public final ChangeClock timer = new ChangeClock();
    /** Installed sets by sticker type, and when (ms) each list was loaded. */
    public final SparseArray<ArrayList<TLRPC.StickerSet>> installedSets = new SparseArray<>();
    public final SparseArray<Long> loadDates = new SparseArray<>();
    /** Sets the server archived to make room for newly installed ones. */
    public final ArrayList<TLObject> archivedSets = new ArrayList<>();

    public MessageController(int account) {
        super(account);
    }

    public static MessageController getInstance(int account) {
        return instances.computeIfAbsent(account, MessageController::new);
    }

    /**
     * Loads the installed sets of type. A list loaded since the last change is kept when cache is
     * set and force is not; otherwise the server is asked. onDone runs on the UI thread after.
     */
    public void install(int type, boolean cache, boolean force, boolean notify, Runnable onDone) {
        Long loaded = loadDates.get(type);
        if (cache && !force && loaded != null && loaded >= timer.since) {
            if (onDone != null) {
                Dispatcher.dispatch(onDone);
            }
            return;
        }
        long requested = System.currentTimeMillis();
        getConnectionsManager().sendRequest(new TLRPC.TL_messages_getAllStickers(), (response, error) -> Dispatcher.dispatch(() -> {
            if (response instanceof TLRPC.TL_messages_allStickers) {
                installedSets.put(type, new ArrayList<>(((TLRPC.TL_messages_allStickers) response).sets));
                loadDates.put(type, requested);
                if (notify) {
                    getNotificationCenter().postNotificationName(Config.refresh, type);
                }
            }
            if (onDone != null) {
                onDone.run();
            }
        }));
    }

    /** Runs task now (now), else later on the UI thread (ui) or on the stickers queue. */
    public void execute(boolean now, boolean ui, Runnable task) {
        if (now) {
            task.run();
        } else if (ui) {
            Dispatcher.dispatch(task);
        } else {
            org.telegram.messenger.Utilities.和他们一起击败强敌.postRunnable(task);
        }
    }

    /** The server archived sets of type to make room: they leave the installed list. */
    public void handleArchive(org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, boolean showSettings, int type, TLRPC.TL_messages_stickerSetInstallResultArchive archive) {
        ArrayList<TLRPC.StickerSet> installed = installedSets.get(type);
        for (TLObject covered : archive.sets) {
            archivedSets.add(covered);
            TLRPC.StickerSet set = covered instanceof TLRPC.TL_stickerSetFullCovered ? ((TLRPC.TL_stickerSetFullCovered) covered).set : null;
            if (installed != null && set != null) {
                installed.removeIf(s -> s.id == set.id);
            }
        }
    }

    /** Loads the full set from the server; SwitchTask caches, stores and announces it. */
    public void loadStickerSet(TLRPC.StickerSet set, Callback callback) {
        TLRPC.TL_inputStickerSetID input = new TLRPC.TL_inputStickerSetID();
        input.id = set.id;
        input.access_hash = set.access_hash;
        TLRPC.TL_messages_getStickerSet req = new TLRPC.TL_messages_getStickerSet();
        req.stickerset = input;
        SwitchTask handler = new SwitchTask(0, this, callback, input);
        getConnectionsManager().sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> handler.provide(error == null, response)));
    }

    /** Stickers found by searches, by their emoji (the latest search's answer for each). */
    public final HashMap<String, ArrayList<app.sticker.StickerItem>> groups = new HashMap<>();
    /** Emoji of the stickers each search (lower-cased query) found, in the server's order. */
    public final HashMap<String, ArrayList<String>> foundEmoji = new HashMap<>();

    /**
     * Asks the server for stickers matching query (an emoji, or words of a set title); the found
     * stickers are kept by emoji, then listener gets the query on the UI thread.
     */
    public void searchStickers(String query, StickerSearchListener listener) {
        TLRPC.TL_messages_searchStickers req = new TLRPC.TL_messages_searchStickers();
        req.q = query;
        getConnectionsManager().sendRequest(req, (response, error) -> Dispatcher.dispatch(() -> {
            if (!(response instanceof TLRPC.TL_messages_foundStickers)) {
                return;
            }
            HashMap<String, ArrayList<app.sticker.StickerItem>> found = new HashMap<>();
            ArrayList<String> emoji = new ArrayList<>();
            for (TLRPC.Document document : ((TLRPC.TL_messages_foundStickers) response).stickers) {
                String alt = app.sticker.StickerItem.emojiOf(document);
                if (alt == null) {
                    continue;
                }
                ArrayList<app.sticker.StickerItem> list = found.computeIfAbsent(alt, k -> new ArrayList<>());
                app.sticker.StickerItem item = new app.sticker.StickerItem(document, alt);
                if (!list.contains(item)) {
                    list.add(item);
                }
                if (!emoji.contains(alt)) {
                    emoji.add(alt);
                }
            }
            // Each found emoji's group is what the latest search found under it.
            groups.putAll(found);
            foundEmoji.put(query.toLowerCase(), emoji);
            listener.search(query, new ArrayList<>());
        }));
    }
}
