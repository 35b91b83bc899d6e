/*
 * Runs MediaUploadTask for account 5 on a file and waits for Utilities.导引元素之力 to drain. It checks
 * three effects: whether the file is passed to the media scanner, whether GameHelper.defaultKey is
 * posted with the name and file, and that the unit's DrawableCache maps the name to the file. With
 * the account's rule set to 4, a video in a channel is saved. A photo in a private chat and a PDF
 * in a channel are not saved, but both are still kept in the cache.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A loaded file (MediaUploadTask kind 0): saved to the gallery by the account's rule for the chat's kind, announced, and kept as loaded. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoadedTest {
    /**
     * Every helper and test here uses this account number.
     */
    private static final int ACCOUNT = 5;

    /**
     * Only the peer is set on the message, since that alone tells the task which kind of chat the
     * file came from.
     */
    private static NameUtil messageIn(TLRPC.Peer peer) {
        TLRPC.TL_message message = new TLRPC.TL_message();
        message.peer_id = peer;
        return new NameUtil(ACCOUNT, message, false, false);
    }

    /**
     * The cache is taken from the unit before the run, and the same object is read after.
     */
    private static DrawableCache load(String name, File file, NameUtil parent) throws Exception {
        StoryCommand.BattleUnit unit = new StoryCommand.BattleUnit(ACCOUNT);
        DrawableCache cache = (DrawableCache) unit.index;
        new MediaUploadTask(unit, file, name, ACCOUNT, parent, 1).run();
        // Waits up to 10 seconds for a marker posted to that queue to run, so the task's work
        // queued before it has finished.
        CountDownLatch done = new CountDownLatch(1);
        Utilities.导引元素之力.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return cache;
    }

    @Test
    public void channelVideoIsSavedAnnouncedAndKept() throws Exception {
        ArrayList<Object[]> posted = new ArrayList<>();
        GameState observer = (id, account, args) -> posted.add(args);
        GameHelper.getInstance(ACCOUNT).addObserver(observer, GameHelper.defaultKey);
        TLRPC.TL_channel channel = new TLRPC.TL_channel();
        channel.id = 501;
        ArrayList<TLRPC.Chat> chats = new ArrayList<>();
        chats.add(channel);
        // Channel 501 is put into account 5's holder before the load, so the peer below refers to
        // a known chat.
        AccountHolder.getInstance(ACCOUNT).putChats(chats);
        // Rule 4 chooses channels only, as the second test relies on.
        PlayerRouter.PlaybackRules.setFlags(ACCOUNT, 4);
        TLRPC.TL_peerChannel peer = new TLRPC.TL_peerChannel();
        peer.channel_id = 501;
        File file = File.createTempFile("clip", ".mp4");

        DrawableCache cache = load("clip.mp4", file, messageIn(peer));
        // The announcement is delivered on the main looper, so it is idled before the observer is
        // removed.
        ShadowLooper.idleMainLooper();
        GameHelper.getInstance(ACCOUNT).removeObserver(observer, GameHelper.defaultKey);

        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.toString()));
        // The event's arguments are the file name, then the same File object.
        assertEquals("clip.mp4", posted.get(0)[0]);
        assertSame(file, posted.get(0)[1]);
        assertSame(file, cache.loaded.get("clip.mp4"));
    }

    /** Private-chat media is not saved when only channels are chosen, nor are other file kinds; both are still kept. */
    @Test
    public void otherChatKindsAndFileKindsAreNotSaved() throws Exception {
        PlayerRouter.PlaybackRules.setFlags(ACCOUNT, 4);
        TLRPC.TL_peerUser user = new TLRPC.TL_peerUser();
        user.user_id = 77;
        File photo = File.createTempFile("photo", ".jpg");
        File doc = File.createTempFile("doc", ".pdf");
        TLRPC.TL_peerChannel peer = new TLRPC.TL_peerChannel();
        peer.channel_id = 501;

        // A photo from private chat 77 is not saved under a channels-only rule.
        DrawableCache first = load("photo.jpg", photo, messageIn(user));
        // A PDF is not saved even though it comes from channel 501.
        DrawableCache second = load("doc.pdf", doc, messageIn(peer));

        // The scanner saw neither path, yet both files were kept below.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertSame(photo, first.loaded.get("photo.jpg"));
        assertSame(doc, second.loaded.get("doc.pdf"));
    }
}
