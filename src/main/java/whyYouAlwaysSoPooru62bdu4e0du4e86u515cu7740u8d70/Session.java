package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/**
 * An account's contacts: the loaded list, and contacts that came in while it was still loading.
 */
public class Session extends MessageHub {
    private static final ConcurrentHashMap<Integer, Session> instances = new ConcurrentHashMap<>();

    public volatile boolean contactsLoaded;
    /** Set once queued contacts may be applied. */
    public volatile boolean pendingReady;
    /** Contacts (TLRPC.TL_contact) that came in while the list was loading. */
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList<TLRPC.TL_contact> contacts = new ArrayList<>();

    public Session(int account) {
        super(account);
    }

    public static Session getInstance(int account) {
        return instances.computeIfAbsent(account, Session::new);
    }

    /** Puts the loaded list in place of the old one and tells the UI. */
    public void setContacts(ArrayList<TLRPC.TL_contact> list) {
        synchronized (contacts) {
            contacts.clear();
            contacts.addAll(list);
        }
        contactsLoaded = true;
        getNotificationCenter().postNotificationName(GameHelper.contactsDidLoad);
    }

    /**
     * Adds queued contacts not yet in the list; those of users in removed leave it. The other
     * arguments carry nothing for queued items.
     */
    public void processPending(ArrayList items, ArrayList<Long> removed, Object users, Object chats) {
        synchronized (contacts) {
            for (Object item : items) {
                TLRPC.TL_contact contact = (TLRPC.TL_contact) item;
                boolean known = false;
                for (TLRPC.TL_contact c : contacts) {
                    known |= c.user_id == contact.user_id;
                }
                if (!known) {
                    contacts.add(contact);
                }
            }
            if (removed != null) {
                contacts.removeIf(c -> removed.contains(c.user_id));
            }
        }
        getNotificationCenter().postNotificationName(GameHelper.contactsDidLoad);
    }
}
