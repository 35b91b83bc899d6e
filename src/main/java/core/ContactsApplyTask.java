package core;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

import util.IdMap;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * Makes a loaded contact list the account's list (off the main thread): the contacts and the map
 * by user id are replaced, known users are marked as contacts, delayed contacts are used up
 * (type 2), and observers hear of it on the main thread.
 */
public final class ContactsApplyTask implements Runnable {
    public final ContactsManager contacts;
    public final int type;
    public final ArrayList list;
    public final ArrayList users;
    public final IdMap usersMap;
    public final boolean isEmpty;

    public ContactsApplyTask(ContactsManager contacts, int type, ArrayList list, ArrayList users, IdMap usersMap, boolean isEmpty) {
        this.contacts = contacts;
        this.type = type;
        this.list = list;
        this.users = users;
        this.usersMap = usersMap;
        this.isEmpty = isEmpty;
    }

    @Override
    public void run() {
        synchronized (contacts.contacts) {
            contacts.contacts.clear();
            contacts.contactsMap.clear();
            for (Object o : list) {
                TLRPC.TL_contact contact = (TLRPC.TL_contact) o;
                contacts.contacts.add(contact);
                contacts.contactsMap.put(contact.user_id, contact);
                Object user = usersMap.get(contact.user_id);
                if (user instanceof TLRPC.User) {
                    ((TLRPC.User) user).contact = true;
                }
            }
            if (type == 2) {
                contacts.delayedContacts.clear();
            }
            contacts.contactsLoaded = true;
        }
        Dispatcher.dispatch(() -> contacts.getNotificationCenter().postNotificationName(GameHelper.contactsDidLoad, contacts.currentAccount, isEmpty));
    }
}
