package core;

import java.util.concurrent.ConcurrentHashMap;

/** The account's stickers: how many archived sets each sticker type has. */
public class StickersController extends BaseController {
    private static final ConcurrentHashMap<Integer, StickersController> instances = new ConcurrentHashMap<>();

    /** By sticker type (0 stickers, 1 masks, 2 emoji). */
    public final int[] archivedStickersCount = new int[3];

    public StickersController(int account) {
        super(account);
    }

    public static StickersController getInstance(int account) {
        return instances.computeIfAbsent(account, StickersController::new);
    }
}
