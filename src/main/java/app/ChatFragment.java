package app;

import java.util.concurrent.ConcurrentHashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** Whether an account has started (its stored chat list is read); then launches may run. */
public final class ChatFragment {

    private static final ConcurrentHashMap<Integer, ChatFragment> instances = new ConcurrentHashMap<>();

    public final int account;
    public volatile boolean ready;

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
}
