/*
 * Runs DeferredAction twice on account 12's ChatFragment with a phone-to-name map, and checks the
 * contacts map after each server round trip. Numbers that match a server user are kept, mapped to
 * that user's id. A number with no user is dropped, and a number removed from the map is gone
 * after the next run.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import testing.Network;

/** The deferred "sync contacts by alert" task matches the phone book with the server's users. */
@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    private static final int ACCOUNT = 12;

    @Test
    public void syncKeepsNumbersWithAUserAndDropsNumbersLeftOut() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(1201, "Me", "me12", "1200");
        // Stored with a plus and spaces, yet the map key 15551202 is expected to match it, so
        // phones are compared in a normalized form.
        server.addUser(1202, "Ann", "ann12", "+1 555 1202");
        server.addUser(1203, "Bob", "bob12", "1203");
        server.login(ACCOUNT, 1201);
        ChatFragment book = ChatFragment.getInstance(ACCOUNT);

        HashMap<String, String> phones = new HashMap<>();
        phones.put("15551202", "Ann");
        phones.put("1203", "Bob");
        phones.put("999", "Nobody");
        // The number 999 belongs to no user, which is why only two contacts remain.
        new DeferredAction(book, phones, false, false, false).run();
        Network.flush(ACCOUNT);
        assertEquals(2, book.contacts.size());
        assertEquals(Long.valueOf(1202), book.contacts.get("15551202"));
        assertEquals("Ann", AccountHolder.getInstance(ACCOUNT).getUser(1202).first_name);

        phones.remove("1203");
        new DeferredAction(book, phones, false, false, false).run();
        Network.flush(ACCOUNT);
        assertEquals(1, book.contacts.size());
        assertTrue(book.contacts.containsKey("15551202"));
    }
}
