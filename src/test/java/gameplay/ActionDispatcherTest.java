/*
 * Runs ActionDispatcher with three kind numbers and checks what each callback changes. Kind 6
 * wraps a MusicPlayerService: onImage with its second flag false builds no notification, and with
 * it true posts one notification titled from the playing message and clears loadingArtPath. Kinds
 * 1 and 0 take a ping result as a long. Kind 1 updates a proxy cell's text and kind 0 updates a
 * SortItem's checking and available flags, each visible once the main looper has run.
 */
package gameplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.telegram.messenger.MediaController;
import org.telegram.messenger.MusicPlayerService;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SortItem;

/** Callbacks routed by type: cover art loaded, proxy ping replies. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadedCoverRebuildsPlayerNotificationOnce() {
        MusicPlayerService service = Robolectric.setupService(MusicPlayerService.class);
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.message = "Song title";
        // The notification title is expected to come from this message's text.
        MediaController.getInstance().playingMessage = new NameUtil(0, m, false, false);
        service.loadingArtPath = "/cover.jpg";
        ActionDispatcher art = new ActionDispatcher(6, service);

        art.onImage(null, false, false, false);
        assertNull(service.notification);
        art.onImage(null, true, false, false);
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).size());
        assertEquals("Song title", shadowOf(service.notification).getContentTitle());
        assertNull(service.loadingArtPath);
    }

    @Test
    public void pingReplyShowsOnProxyRowAndItem() {
        u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2 cell = new u6211u4e70u7684u70dfu5f39u4e3au4e86u828bu6ce5u5575u5575u6211u62bdu80d6u4e86u53ccu8138_2(context);
        // A non-negative value is shown as the ping in milliseconds, and -1 is shown as
        // Unavailable.
        new ActionDispatcher(1, cell).run(42L);
        // The text update is posted to the main looper, so the looper is idled before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Available, Ping: 42 ms", cell.你说得对().getText().toString());
        new ActionDispatcher(1, cell).run(-1L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unavailable", cell.你说得对().getText().toString());

        SortItem proxy = new SortItem("127.0.0.1", 1080);
        proxy.checking = true;
        // A result of -1 ends the check and marks the proxy unavailable.
        new ActionDispatcher(0, proxy).run(-1L);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proxy.checking);
        assertFalse(proxy.available);
    }
}
