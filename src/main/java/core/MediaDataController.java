/*
 * Keeps, for each account, the bot info last stored for each bot user id. getInstance makes one
 * controller per account number on first use and returns that same one afterwards.
 */
package core;

import android.util.LongSparseArray;

import java.util.concurrent.ConcurrentHashMap;

import model.BotInfo;

/** Per-account media data: the bot infos full profiles brought, by bot user id. */
public class MediaDataController extends BaseController {
    private static final ConcurrentHashMap<Integer, MediaDataController> instances = new ConcurrentHashMap<>();

    private final LongSparseArray<BotInfo> botInfos = new LongSparseArray<>();

    public MediaDataController(int account) {
        super(account);
    }

    /**
     * computeIfAbsent makes concurrent first calls for one account share a single instance.
     */
    public static MediaDataController getInstance(int account) {
        return instances.computeIfAbsent(account, MediaDataController::new);
    }

    /**
     * Both accessors lock the controller because LongSparseArray is not thread-safe. A second put
     * for the same id replaces the first.
     */
    public synchronized void putBotInfo(long userId, BotInfo info) {
        botInfos.put(userId, info);
    }

    /**
     * Returns null when nothing was stored for that user.
     */
    public synchronized BotInfo getBotInfo(long userId) {
        return botInfos.get(userId);
    }
}
