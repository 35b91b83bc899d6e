/*
 * Runs LaunchTask directly in two constructor forms. The upload form removes the path from the
 * unit's MessageSorter.pending set at once, and fileUploaded then reaches observers on the main
 * looper with the path, input file, flag, second byte array and 77L. The resolved-peer form stores
 * the returned user in account 0, opens the peer's dialog in the LaunchActivity and records the
 * dialog id on the Holder, all within run().
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;

import model.Holder;

/** The posted launch task: an upload's end reaches the account's observers; a resolved link opens its peer. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTaskTest {

    @Test
    public void finishedUploadIsAnnouncedAndLeavesThePendingSet() {
        StoryCommand.BattleUnit unit = new StoryCommand.BattleUnit(0);
        // The unit's key is the MessageSorter whose pending set tracks paths still uploading.
        MessageSorter sorter = (MessageSorter) unit.key;
        sorter.pending.add("/tmp/a.jpg");
        TLRPC.TL_inputFile file = new TLRPC.TL_inputFile();
        Object[][] got = {null};
        // The observer keeps only the last argument array; it is not removed afterwards.
        GameHelper.getInstance(0).addObserver((id, account, args) -> got[0] = args, GameHelper.fileUploaded);

        new LaunchTask(unit, 0, "/tmp/a.jpg", file, null, new byte[]{1}, new byte[]{2}, 77L).run();
        // Checked before idling: the path leaves the pending set on the calling thread, before the
        // announcement is delivered.
        assertFalse(sorter.pending.contains("/tmp/a.jpg"));
        // fileUploaded is delivered on the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals("/tmp/a.jpg", got[0][0]);
        assertSame(file, got[0][1]);
        assertEquals(false, got[0][2]);
        // Argument 4 carries the second byte array, {2}, not the first.
        assertArrayEquals(new byte[]{2}, (byte[]) got[0][4]);
        assertEquals(77L, got[0][6]);
    }

    @Test
    public void resolvedLinkOpensThePeerAndStoresItsUser() {
        TLRPC.TL_contacts_resolvedPeer res = new TLRPC.TL_contacts_resolvedPeer();
        res.peer = new TLRPC.TL_peerUser();
        res.peer.user_id = 71;
        TLRPC.TL_user user = new TLRPC.TL_user();
        user.id = 71;
        user.first_name = "Link";
        res.users.add(user);
        LaunchActivity activity = new LaunchActivity();
        Holder link = new Holder();

        new LaunchTask(activity, res, 0, "link71", null, link, null, 0L).run();

        // For a user peer the opened dialog id is the user id, 71.
        assertEquals(71, activity.shownDialogId);
        assertEquals(71, link.dialogId);
        // The user from the reply is stored, so account 0 can now find user 71 by id.
        assertEquals("Link", AccountHolder.getInstance(0).getUser(71).first_name);
    }
}
