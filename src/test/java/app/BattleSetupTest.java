package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** The link the launcher activity is started with waits for its account to be ready (or one second), then opens once. */
@RunWith(RobolectricTestRunner.class)
public class BattleSetupTest {

    private static final Intent LINK = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/harbournews"));

    @Before
    public void setUp() {
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        chats.add(MessagingServer.reset().addChannel(8100, "Harbour", "harbournews"));
        AccountHolder.getInstance(AccountHolder2.currentAccount).update(chats, false);
    }

    @Test
    public void opensTheLinkWhenTheAccountBecomesReady() {
        ModeState.current = 41;
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, LINK).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.shownDialogId);

        ChatFragment.getInstance(41).setReady();
        assertEquals(-8100, activity.shownDialogId);
    }

    /** With no ready event the retry after a second forces the launch; a later event opens nothing. */
    @Test
    public void fallsBackAfterASecondAndLaunchesOnlyOnce() {
        ModeState.current = 42;
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, LINK).setup().get();
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.shownDialogId);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(-8100, activity.shownDialogId);

        activity.shownDialogId = 0;
        ChatFragment.getInstance(42).setReady();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, activity.shownDialogId);
    }

    /** A plain launch and a link to an unknown name show nothing; a link the running activity is given opens. */
    @Test
    public void newIntentsAreHandledAndUnknownOnesIgnored() {
        ModeState.current = 43;
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/nosuchname")));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, controller.get().shownDialogId);
        controller.newIntent(LINK);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-8100, controller.get().shownDialogId);
    }
}
