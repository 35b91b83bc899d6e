package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** UI-thread steps of the contacts load. */
public final class SwitchTasks {
    private SwitchTasks() {
    }

    /**
     * Applies a full contacts reply: its users go to the account's users, the contacts from
     * position from on replace the list.
     */
    public static final class SwitchTaskRunner implements Runnable {
        private final Session session;
        private final ArrayList users;
        private final int from;
        private final ArrayList contacts;
        private final int kind;

        public SwitchTaskRunner(Session session, ArrayList users, int from, ArrayList contacts, int kind) {
            this.session = session;
            this.users = users;
            this.from = from;
            this.contacts = contacts;
            this.kind = kind;
        }

        @Override
        public void run() {
            session.getMessagesController().putUsers((ArrayList<TLRPC.User>) users, false);
            session.setContacts(new ArrayList<TLRPC.TL_contact>(contacts.subList(from, contacts.size())));
            session.getUserConfig().lastContactsSyncTime = (int) (System.currentTimeMillis() / 1000);
            session.getUserConfig().saveConfig(false);
        }
    }
}
