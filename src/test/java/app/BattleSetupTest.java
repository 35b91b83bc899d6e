package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.Xa;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** A launch link waits for its account to be ready (or one second), then opens once. */
@RunWith(RobolectricTestRunner.class)
public class BattleSetupTest {

    private LaunchActivity activity;
    private Xa launch;

    @Before
    public void setUp() {
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        chats.add(MessagingServer.reset().addChannel(7300, "Guides", "GuideFeed"));
        AccountHolder.getInstance(AccountHolder2.currentAccount).update(chats, false);
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch = new Xa(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/GuideFeed")));
    }

    @Test
    public void opensTheLinkWhenTheAccountBecomesReady() {
        ModeState.current = 41;
        BattleSetup.start(launch);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.shownDialogId);

        ChatFragment.getInstance(41).setReady();
        assertEquals(-7300, activity.shownDialogId);
    }

    /** With no ready event the retry after a second forces the launch; a later event opens nothing. */
    @Test
    public void fallsBackAfterASecondAndLaunchesOnlyOnce() {
        ModeState.current = 42;
        BattleSetup.start(launch);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.shownDialogId);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(-7300, activity.shownDialogId);

        activity.shownDialogId = 0;
        ChatFragment.getInstance(42).setReady();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, activity.shownDialogId);
    }
}
