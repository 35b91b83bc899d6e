/*
 * PhotoAttachLauncher is built with three different argument sets, each giving its own behaviour.
 * One handles grid clicks, one is a result hook that retries on status 402 through a service, and
 * one rates a group's tracks. Each test builds its own instances; the grid test shares one layout
 * and cell across its calls.
 */
package callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.telegram.ui.Components.ChatAttachAlertPhotoLayout;

import async.Deferred;
import data.PageStore;
import groups.HeaderHost;
import lists.ControlPanel;

/** Photo grid taps, the broadcast retry on status 402, and rating a group's tracks. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAttachLauncherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridTapPicksOrOpensPhoto() {
        ChatAttachAlertPhotoLayout layout = new ChatAttachAlertPhotoLayout(context);
        PageStore album = new PageStore("Camera");
        album.photos.add("p0");
        album.photos.add("p1");
        View cell = new View(context);
        PhotoAttachLauncher pick = new PhotoAttachLauncher(layout, album, true);
        // Position 1 toggles photo p1: the first call adds it to the layout's selection and
        // selects the cell, the second removes it again.
        pick.你将扮演一位名为旅行者的神秘角色_2(0, 0, 1, cell);
        assertEquals("p1", layout.selectedPhotos.get(0));
        assertTrue(cell.isSelected());
        pick.你将扮演一位名为旅行者的神秘角色_2(0, 0, 1, cell);
        assertTrue(layout.selectedPhotos.isEmpty());
        assertFalse(cell.isSelected());
        // With the third constructor argument false, the same call records position 0 as the
        // layout's selected index instead of toggling a selection.
        new PhotoAttachLauncher(layout, album, false).你将扮演一位名为旅行者的神秘角色_2(0, 0, 0, cell);
        assertEquals(0, layout.selectedIndex);
    }

    @Test
    public void status402RetriesThroughServiceBinding() {
        PhotoAttachLauncher retry = new PhotoAttachLauncher(context, new Intent().setClassName(context, "test.RetryService"), false);
        Deferred ok = Deferred.forValue(200);
        // A result with any status other than 402 is returned as the same object.
        assertSame(ok, retry.onComplete(ok));
        // A 402 result is replaced by a new Deferred that completes through the service binding on
        // the main looper, hence the idle before reading its value of 0.
        Deferred retried = (Deferred) retry.onComplete(Deferred.forValue(402));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, retried.getValue());
    }

    @Test
    public void tracksRatedByLanguageAndSupport() {
        Selector selector = new Selector();
        selector.blockedLanguages.add("fr");
        HeaderHost group = new HeaderHost("en", "de", "fr", "en", "de");
        PhotoAttachLauncher rate = new PhotoAttachLauncher(selector, new SelectionParams("de", false), true);
        // Tracks in en, de, fr, en, de with support 4, 4, 4, 3, 0, rated with de preferred: en at
        // 4 scores 2, de at 4 scores 4, blocked fr scores 0, en at 3 scores 0.
        ControlPanel tracks = rate.create(2, group, new int[]{4, 4, 4, 3, 0});
        assertEquals(5, tracks.size());
        assertEquals(2, ((TrackEntry) tracks.get(0)).score);
        assertEquals(4, ((TrackEntry) tracks.get(1)).score);
        assertEquals(0, ((TrackEntry) tracks.get(2)).score);
        assertEquals(0, ((TrackEntry) tracks.get(3)).score);
        assertEquals(0, rate.create(0, new HeaderHost(), new int[0]).size());
        // The support array needs one entry per track; two entries for five tracks throws
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> rate.create(0, group, new int[2]));
    }
}
