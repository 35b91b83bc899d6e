package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.concurrent.ConcurrentHashMap;

import model.ChatEvent;

/** Per-account record of what last happened in each chat while the app runs. */
public class SessionManager extends MessageHub {

    private static final ConcurrentHashMap<Integer, SessionManager> instances = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<Long, ChatEvent> latest = new ConcurrentHashMap<>();

    public SessionManager(int account) {
        super(account);
    }

    public static SessionManager getInstance(int account) {
        return instances.computeIfAbsent(account, SessionManager::new);
    }

    /** Keeps the event as its chat's latest, unless a newer one is already kept. */
    public void handleEvent(ChatEvent event, Object source) {
        latest.merge(event.dialogId, event, (kept, added) -> added.date >= kept.date ? added : kept);
    }

    public ChatEvent getLatestEvent(long dialogId) {
        return latest.get(dialogId);
    }
}
