/*
 * Sets up the in-process MessagingServer with two users and one message from the peer, starts
 * LaunchActivity and presents an I1 on its action bar layout. It then runs ItemList in three
 * forms. The two-argument form opens a ProfileActivity for the peer, form 1 pushes another I1 for
 * the peer, and form 2 loads the peer's dialog, whose top message must be the one just added.
 */
package app.profile.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.I1;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ProfileActivity;

import java.util.ArrayList;

import model.Dialog;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHost;
import testing.Network;

/** The chat screen's user actions: open the profile, open the chat, load the user's dialog. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {
    private static final int ACCOUNT = 0;
    private static final long SELF = 7101, PEER = 7102;

    @Test
    public void openProfileThenChatThenLoadDialog() throws Exception {
        MessagingServer server = MessagingServer.reset();
        server.addUser(SELF, "Me", "me71", "7100");
        server.addUser(PEER, "Peer", "peer71", "7101");
        server.login(ACCOUNT, SELF);
        // The message id is kept so it can be compared with the loaded dialog's top_message.
        int last = server.addMessage(PEER, PEER, "hello").id;

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        I1 chat = new I1(null);
        // presentFragment returns true once the fragment is put on the stack.
        assertTrue(activity.actionBarLayout.presentFragment(chat, true));
        ArrayList<BaseFragment> stack = activity.actionBarLayout.fragmentsStack;

        new ItemList(PEER, chat).run();
        // The fragment returned by LaunchActivity's static accessor is expected to be a
        // ProfileActivity for PEER.
        assertEquals(PEER, ((ProfileActivity) LaunchActivity.但我心怀善念接纳悦刻五的每个孝子()).userId);

        new ItemList(1, PEER, chat).run();
        // Opening the chat adds a third fragment at index 2, the top of the stack.
        assertEquals(3, stack.size());
        assertEquals(PEER, ((I1) stack.get(2)).userId);

        new ItemList(2, PEER, chat).run();
        // Flushing the account's network queue completes the dialog request before the lookup
        // below reads it.
        Network.flush(ACCOUNT);
        Dialog dialog = (Dialog) AccountHost.getInstance(ACCOUNT).dialogs.findDialog(PEER, null);
        assertNotNull(dialog);
        assertEquals(last, dialog.top_message);
    }
}
