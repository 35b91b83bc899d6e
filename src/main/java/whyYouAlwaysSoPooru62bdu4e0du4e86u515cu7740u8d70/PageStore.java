package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.messenger.Utilities;

/**
 * One account's upload queue. Entries are kept by file path, encrypted (global) and plain ones
 * apart; one flagged and one unflagged entry run at a time, the rest wait in their queue. All
 * state is touched on the file queue only.
 */
public class PageStore {
    private static final ConcurrentHashMap<Integer, PageStore> instances = new ConcurrentHashMap<>();

    public final int owner;
    public final ConcurrentHashMap<String, CacheEntry> globalPages = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, CacheEntry> localPages = new ConcurrentHashMap<>();
    /** The same two maps under the names the data-available update reads them by. */
    public final ConcurrentHashMap<String, CacheEntry> tiebaWorlds = globalPages;
    public final ConcurrentHashMap<String, CacheEntry> otherEntries = localPages;
    /** Final sizes reported for files whose upload has not started yet, by path. */
    public final HashMap<String, Long> pending = new HashMap<>();
    public final HashMap<String, Long> pendingValues = pending;
    public StoryCommand.BattleUnit switcher;
    public int activeCount;
    public int flaggedCount;
    public final LinkedList<CacheEntry> queue = new LinkedList<>();
    public final LinkedList<CacheEntry> flaggedQueue = new LinkedList<>();

    public PageStore(int account) {
        owner = account;
        switcher = new StoryCommand.BattleUnit(account);
    }

    /** The chat of the message a file was loaded for, or null when the parent is no message. */
    public static Page findPage(Object parent) {
        if (parent instanceof NameUtil) {
            return new Page(((NameUtil) parent).getDialogId());
        }
        return null;
    }

    /** The upload queue of the account. */
    public static PageStore getPage(int account) {
        return getInstance(account);
    }

    /** Uploads the finished file at path, as a file of type. */
    public void load(String path, boolean encrypted, boolean flagged, int type) {
        uploadFile(path, encrypted, 0, type, false, flagged);
    }

    public static PageStore getInstance(int account) {
        return instances.computeIfAbsent(account, PageStore::new);
    }

    /**
     * Uploads the file at path unless it is already being uploaded. A non-zero estimatedSize
     * marks a file still being written; persist records the uploaded file's id for the path.
     */
    public void uploadFile(String path, boolean encrypted, long estimatedSize, int type, boolean persist, boolean flagged) {
        Utilities.导引元素之力.postRunnable(new CacheWriter(this, encrypted, path, estimatedSize, type, persist, flagged));
    }

    /** An entry ended: it is forgotten and the next waiting one of its kind starts. */
    public void onEntryEnded(boolean encrypted, String path, boolean flagged) {
        (encrypted ? globalPages : localPages).remove(path);
        LinkedList<CacheEntry> waiting = flagged ? flaggedQueue : queue;
        CacheEntry next = waiting.poll();
        if (next != null) {
            next.start();
        } else if (flagged) {
            flaggedCount--;
        } else {
            activeCount--;
        }
    }
}
