/*
 * Sets up a MessagingServer with two users and two channels, the current user a member of both,
 * and fills the account's list with entries for self and each channel. It builds an InfoSheet over
 * a WallpaperHolder's view with a DispatchTask on a Registry. The sheet is laid out at 480 by 1000
 * and rendered to an image file. The test then fires clicks on list rows. A channel pick is
 * checked with the server: if the check passes, the privacy sheet's view becomes the picked entry
 * and the registry is ready. If it fails, the account records the server's error for that dialog
 * and the view stays as it was. Picking self sets the view at once.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

import model.TruthSeeker;
import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import testing.Pictures;
import testing.Network;

/** Publishing a story as someone: the publish-as sheet checks the pick with the server and hands it to the privacy sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoSheetTest {

    @Test
    public void pickingAPeerChecksItAndSetsThePublisher() throws Exception {
        MessagingServer server = MessagingServer.reset();
        AccountHolder2.getInstance(0).setCurrentUser(server.addUser(1, "Me", "me", "1"));
        server.addUser(2, "Other", "other", "2");
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        chats.add(server.addChannel(60, "Mine", "mine"));
        chats.add(server.addChannel(61, "Theirs", "theirs"));
        server.addMember(60, 1);
        server.addMember(61, 2);
        // Both channels count the current user as a member, yet only channel 60 passes the server
        // check below, so membership alone does not decide the pick.
        server.addMember(61, 1);
        server.login(0, 1);
        AccountHolder2.currentAccount = 0;
        AccountHolder holder = AccountHolder.getInstance(0);
        holder.putChats(chats);
        ArrayList<TruthSeeker> items = holder.getData().items;
        // The list is cleared and refilled so it holds exactly these three entries; assertSame
        // below shows the sheet uses this list object itself.
        items.clear();
        // Entries 60 and 61 match the channels, whose dialog errors are looked up below as -60 and
        // -61.
        TruthSeeker self = new TruthSeeker(0, 0), mine = new TruthSeeker(0, 60), theirs = new TruthSeeker(0, 61);
        items.add(self);
        items.add(mine);
        items.add(theirs);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperHolder privacy = new WallpaperHolder(activity, 0, null);
        Registry registry = new Registry(privacy);
        InfoSheet sheet = new InfoSheet(activity, 0, privacy.view, new DispatchTask(registry, 1), null);
        assertSame(items, sheet.entries);
        View container = InfoSheet.getContainerView(sheet);
        container.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 480, 1000);
        // Five children are laid out and the entries start at position 2, so a click at 2 picks
        // self, 3 picks channel 60 and 4 picks channel 61.
        assertEquals(5, sheet.recycler.getChildCount());
        assertEquals("Me", ((android.widget.TextView) sheet.recycler.getChildAt(2)).getText().toString());
        Bitmap bitmap = Bitmap.createBitmap(480, 1000, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        // The rendered sheet is saved for viewing; no assertion is made on its pixels.
        Pictures.save(bitmap, "target/publish-as-sheet.png");

        sheet.recycler.onItemClickListener.在这里被神选中的人将被授予神之眼(null, 3);
        // Flushing the network lets the server's reply to the check arrive before the asserts.
        Network.flush(0);
        assertSame(mine, privacy.view);
        assertTrue(registry.ready);
        assertNull(holder.getDialogError(-60));

        sheet.recycler.onItemClickListener.在这里被神选中的人将被授予神之眼(null, 4);
        Network.flush(0);
        // A refused pick leaves the earlier choice in place.
        assertSame(mine, privacy.view);
        assertEquals("CHAT_ADMIN_REQUIRED", holder.getDialogError(-61));

        sheet.recycler.onItemClickListener.在这里被神选中的人将被授予神之眼(null, 2);
        // No flush is needed for the self row, which takes effect at once.
        assertSame(self, privacy.view);
    }
}
