package core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * An account's contacts: phone book entries (phone number to name) matched with the server's
 * users by phone number. Matches are kept by phone; numbers no user has are left out.
 */
public final class ChatFragment {
    private static final ConcurrentHashMap<Integer, ChatFragment> instances = new ConcurrentHashMap<>();

    public final int account;
    /** Matched contacts: phone number as the phone book has it, to the user's id. */
    public final ConcurrentHashMap<String, Long> contacts = new ConcurrentHashMap<>();
    /** Requests of the running sync still unanswered. */
    public final AtomicInteger pending = new AtomicInteger();

    public static ChatFragment getInstance(int account) {
        return instances.computeIfAbsent(account, ChatFragment::new);
    }

    private ChatFragment(int account) {
        this.account = account;
    }

    /**
     * Matches the phone book with the server (only when requestServer). Without merge, contacts
     * not in this phone book are dropped first. When the last reply is in, observers of
     * {@link GameHelper#updateEvent} get (contacts count). The other flags say where the sync
     * came from (first run, a scheduled run, the permission alert, a forced run).
     */
    public void syncContacts(HashMap phoneBook, boolean requestServer, boolean firstRun, boolean scheduled,
            boolean merge, boolean fromAlert, boolean force) {
        if (!merge) {
            contacts.keySet().retainAll(phoneBook.keySet());
        }
        if (!requestServer || phoneBook.isEmpty()) {
            return;
        }
        pending.addAndGet(phoneBook.size());
        for (Object key : phoneBook.keySet()) {
            String phone = (String) key;
            TLRPC.TL_contacts_resolvePhone req = new TLRPC.TL_contacts_resolvePhone();
            req.你说得对 = phone;
            ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> {
                if (error == null && response instanceof TLRPC.TL_contacts_resolvedPeer) {
                    TLRPC.TL_contacts_resolvedPeer peer = (TLRPC.TL_contacts_resolvedPeer) response;
                    AccountHolder.getInstance(account).putUsers(peer.users);
                    if (peer.peer != null && peer.peer.user_id != 0) {
                        contacts.put(phone, peer.peer.user_id);
                    }
                }
                if (pending.decrementAndGet() == 0) {
                    GameHelper.getInstance(account).postNotificationName(GameHelper.updateEvent, contacts.size());
                }
            });
        }
    }
}
