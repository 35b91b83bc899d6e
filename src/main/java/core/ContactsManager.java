package core;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * The account's contacts and its privacy rules: the contact list, contacts by user id, contacts
 * added while the list was loading, and each privacy rule type's rules with its load state.
 */
public class ContactsManager extends BaseController {
    private static final ConcurrentHashMap<Integer, ContactsManager> instances = new ConcurrentHashMap<>();

    public final ArrayList<TLRPC.TL_contact> contacts = new ArrayList<>();
    public final ConcurrentHashMap<Long, TLRPC.TL_contact> contactsMap = new ConcurrentHashMap<>();
    public final ArrayList<TLRPC.TL_contact> delayedContacts = new ArrayList<>();
    public volatile boolean contactsLoaded;

    /** Per rule type: 0 not loaded, 1 loading, 2 loaded. */
    public final int[] loadingPrivacyRules = new int[11];
    public ArrayList<TLObject> firstRules, secondRules, thirdRules, fourthRules, fifthRules, sixthRules,
            seventhRules, ninthRules, tenthRules, defaultRules;

    public ContactsManager(int account) {
        super(account);
    }

    public static ContactsManager getInstance(int account) {
        return instances.computeIfAbsent(account, ContactsManager::new);
    }

    public boolean isContact(long userId) {
        return contactsMap.containsKey(userId);
    }
}
