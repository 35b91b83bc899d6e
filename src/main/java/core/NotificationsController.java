/*
 * Keeps one controller per account, each owning a notifications store built for that same account.
 */
package core;

import java.util.concurrent.ConcurrentHashMap;

import notifications.NotificationsStore;

/** Per-account notifications: where the chats' notification settings are kept. */
public class NotificationsController extends BaseController {
    private static final ConcurrentHashMap<Integer, NotificationsController> instances = new ConcurrentHashMap<>();

    public final NotificationsStore store;

    public NotificationsController(int account) {
        super(account);
        store = new NotificationsStore(account);
    }

    public static NotificationsController getInstance(int account) {
        // computeIfAbsent creates the controller on the first request for an account and hands
        // that same instance to every later or concurrent caller.
        return instances.computeIfAbsent(account, NotificationsController::new);
    }
}
