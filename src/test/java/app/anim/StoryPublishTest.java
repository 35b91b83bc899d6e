/*
 * Feeds StoryDispatchTask the two kinds of publish outcome and checks the effects. An error reply
 * is recorded on the entry's SessionState, and the entry is added to the shared feed. A story
 * update adds the story to the feed and then writes its row on the storage queue. The test waits
 * on that queue before it counts rows.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.TLRPC;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ui.animation.GradientParams;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

/** A published story's outcome (StoryDispatchTask): the entry is listed with its error, and the server's story joins the feed. */
@RunWith(RobolectricTestRunner.class)
public class StoryPublishTest {

    /**
     * Builds an error with only its text set; the text alone decides how an outcome is handled.
     */
    private static TLRPC.TL_error error(String text) {
        TLRPC.TL_error error = new TLRPC.TL_error();
        error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = text;
        return error;
    }

    @Test
    public void publishOutcomeIsListedAndTheStoryJoinsTheFeed() throws Exception {
        // One feed is shared by both entries, so its item count covers both outcomes.
        ChatFragment2 feed = AccountHolder.getInstance(0).build();
        SessionState delayed = new SessionState(feed, new GradientParams());
        SessionState refused = new SessionState(feed, new GradientParams());
        new StoryDispatchTask(delayed, 3, error("FLOOD_WAIT_30")).run();
        TLRPC.TL_error tooMany = error("STORIES_TOO_MUCH");
        new StoryDispatchTask(refused, 3, tooMany).run();
        // A FLOOD_WAIT error is not kept as the entry's error, while STORIES_TOO_MUCH keeps the
        // very error object.
        assertNull(delayed.params.error);
        assertSame(tooMany, refused.params.error);
        assertTrue(delayed.ready && delayed.closed && refused.params.enabled);
        // Each of the two outcomes adds one entry to the feed.
        assertEquals(2, feed.items.size());

        MessagesStorage storage = MessagesStorage.getInstance(0);
        // Cleared so that the row count below reflects only this update's write.
        storage.database.db.execSQL("DELETE FROM stories");
        TLRPC.TL_updateStory update = new TLRPC.TL_updateStory();
        update.peer = new TLRPC.TL_peerUser();
        update.peer.user_id = 44;
        update.story = new TLRPC.TL_storyItem();
        update.story.id = 3;
        new StoryDispatchTask(delayed, 2, update).run();
        // The feed holds the update's own story object for peer 44, before any storage work runs.
        assertSame(update.story, feed.fetchPosts(44).stories.get(0));
        CountDownLatch stored = new CountDownLatch(1);
        // The row is written on the storage queue, so the test waits for a marker queued after it.
        storage.storageQueue.postRunnable(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        try (Cursor c = storage.database.db.rawQuery("SELECT COUNT(*) FROM stories WHERE dialog_id = 44 AND story_id = 3", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }
}
