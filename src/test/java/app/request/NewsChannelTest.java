package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model.ChannelChat;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import testing.Network;

/** The news channel: resolving its username, storing it, prompting to join and joining. */
@RunWith(RobolectricTestRunner.class)
public class NewsChannelTest {

    private MessagingServer server;
    private Activity activity;

    /** The channel's id is used by no other test, whose chats stay cached in the account. */
    @Before
    public void setUp() {
        server = MessagingServer.reset();
        server.addUser(1, "Me", "me", "1");
        server.login(0, 1);
        server.login(1, 1);
        server.login(2, 1);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowAlertDialog.reset();
    }

    @Test
    public void leftChannelIsResolvedStoredPromptedAndJoined() throws Exception {
        server.addChannel(7100, "News", "SampleNewsFeed").left = true;
        server.addChannel(6602, "Named", PeerChatRouter.channelName);
        new ChannelResolveSuspend(0, activity, null).invoke(null, null);
        Network.flush(0);
        // A second run, both names now known: again only the left channel is prompted.
        new ChannelResolveSuspend(0, activity, null).invoke(null, null);
        Network.flush(0);
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());

        assertTrue(AccountHolder.getInstance(0).resolveUsername("SampleNewsFeed") instanceof ChannelChat);
        CountDownLatch stored = new CountDownLatch(1);
        MessagesStorage storage = MessagesStorage.getInstance(0);
        storage.storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        try (Cursor c = storage.database.db.rawQuery("SELECT name FROM chats WHERE uid = 7100", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("news", c.getString(0));
        }

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through a message on the main looper: run it
        // first, so the join is sent before the flush waits for the network thread.
        ShadowLooper.idleMainLooper();
        Network.flush(0);
        assertTrue(server.isMember(7100, 1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.me/SampleNewsFeed", opened.getDataString());
    }

    /** No prompt for a member, none at all while "updateChannelSkip" is set. */
    @Test
    public void noPromptForMemberOrWhenSkipped() throws Exception {
        server.addChannel(7100, "News", "SampleNewsFeed");
        activity.getSharedPreferences("mainconfig", 0).edit().putBoolean("updateChannelSkip", true).commit();
        new ChannelResolveSuspend(1, activity, null).invoke(null, null);
        Network.flush(1);
        assertNull(AccountHolder.getInstance(1).resolveUsername("SampleNewsFeed"));

        activity.getSharedPreferences("mainconfig", 0).edit().putBoolean("updateChannelSkip", false).commit();
        new ChannelResolveSuspend(1, activity, null).invoke(null, null);
        Network.flush(1);
        assertTrue(AccountHolder.getInstance(1).resolveUsername("SampleNewsFeed") instanceof ChannelChat);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Joining a channel the user is already in keeps the server's error for the channel's dialog. */
    @Test
    public void failedJoinKeepsTheError() throws Exception {
        TLRPC.TL_channel chat = server.addChannel(6602, "Named", PeerChatRouter.channelName);
        server.addMember(6602, 1);
        AccountHolder accounts = AccountHolder.getInstance(2);
        java.util.ArrayList<TLRPC.Chat> chats = new java.util.ArrayList<>();
        chats.add(chat);
        accounts.update(chats, false);
        new ChannelJoinListener(accounts, new ChannelChat(chat), AccountHolder2.getInstance(2), activity, 1).onClick(null, 0);
        Network.flush(2);
        assertEquals("USER_ALREADY_PARTICIPANT", accounts.getDialogError(-6602));
        assertEquals("https://t.me/" + PeerChatRouter.channelName, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
