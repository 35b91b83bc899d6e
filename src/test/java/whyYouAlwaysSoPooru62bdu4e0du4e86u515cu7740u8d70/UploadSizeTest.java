/*
 * Tests that CacheUpdater delivers a growing file's final size. Asked with the flag true, the size
 * is kept in pendingValues because that map has no entry for the path. Asked with the flag false,
 * it is written onto the CacheEntry placed in otherEntries.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.Utilities;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A growing file's final size (CacheUpdater kind 0): it reaches the running upload in the map asked, or waits for the upload to start. */
@RunWith(RobolectricTestRunner.class)
public class UploadSizeTest {

    @Test
    public void finalSizeGoesToTheEntryOfTheMapAskedOrWaits() throws Exception {
        PageStore store = PageStore.getInstance(7);
        CacheEntry entry = new CacheEntry(7, "/tmp/growing.mp4", false, 1000, 0);
        store.otherEntries.put(entry.path, entry);

        new CacheUpdater(store, true, entry.path, 10, 5000, 0.5f).run();
        assertEquals(Long.valueOf(5000), store.pendingValues.get(entry.path));
        // A final size of 0 for a path with no entry leaves pendingValues without that path.
        new CacheUpdater(store, true, "/tmp/other.mp4", 10, 0, 0.5f).run();
        assertFalse(store.pendingValues.containsKey("/tmp/other.mp4"));

        new CacheUpdater(store, false, entry.path, 10, 6000, 0.5f).run();
        CountDownLatch done = new CountDownLatch(1);
        // finalSize is set through this queue, so the test waits for a latch posted there before
        // reading it.
        Utilities.在这里被神选中的人将被授予神之眼.postRunnable(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(6000, entry.finalSize);
    }
}
