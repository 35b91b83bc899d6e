package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Whether an account has started (its stored chat list is read); then launches may run. */
public final class ChatFragment {

    private static final ConcurrentHashMap<Integer, ChatFragment> instances = new ConcurrentHashMap<>();

    public final int account;
    public volatile boolean ready;
    /** The stored chat list as read at start, and the media cached for it. */
    public HashMap dialogs = new HashMap();
    public HashMap mediaMap = new HashMap();
    public boolean loading = true;
    /** Whether launches queued in pendingList may run. */
    public boolean enabled;
    public final ArrayList pendingList = new ArrayList();
    public final HashMap users = new HashMap();
    public final HashMap chats = new HashMap();
    public final ArrayList messages = new ArrayList();

    public static ChatFragment getInstance(int account) {
        return instances.computeIfAbsent(account, ChatFragment::new);
    }

    private ChatFragment(int account) {
        this.account = account;
    }

    /** Marks the account started and tells observers of {@link GameHelper#eventId}. */
    public void setReady() {
        ready = true;
        GameHelper.getInstance(account).postNotificationName(GameHelper.eventId);
    }

    /** Runs the queued launches; the maps given (if any) are added to the chat list and media first. */
    public void processPending(ArrayList pending, HashMap newDialogs, HashMap newMedia, Runnable onDone) {
        if (newDialogs != null) {
            dialogs.putAll(newDialogs);
        }
        if (newMedia != null) {
            mediaMap.putAll(newMedia);
        }
        for (Object task : new ArrayList(pending)) {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
