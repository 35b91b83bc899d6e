package org.telegram.messenger;

import java.util.concurrent.ConcurrentHashMap;

/** One account's settings from the server that the messenger's views read. */
public class MessagesController {
    private static final ConcurrentHashMap<Integer, MessagesController> instances = new ConcurrentHashMap<>();

    public final int currentAccount;
    /** Static map images: 2 is the server's own maps (web files), others the default map service. */
    public int mapProvider;
    /** Dialogs the user marked (by id). */
    public final java.util.HashSet<Long> markedDialogIds = new java.util.HashSet<>();

    public MessagesController(int account) {
        currentAccount = account;
    }

    public static MessagesController getInstance(int account) {
        return instances.computeIfAbsent(account, MessagesController::new);
    }
}
