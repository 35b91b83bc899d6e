/*
 * Tests MediaController's gallery reading against a ContentProvider registered under the "media"
 * authority that returns image rows from a static list. loadGalleryAlbums turns the rows into
 * CacheIndex albums of CachedFile entries: "All photos" first, then one album per bucket.
 * startMediaObserver makes a content-change notification trigger a fresh read. The second test
 * checks that publishing to EventCenter.dataLoaded is put off while PhotoViewer is visible and
 * happens once it closes. The last test covers CachedFile.reset. Media.rows is static, so each
 * test clears it before adding rows.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MediaController;
import org.telegram.ui.PhotoViewer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The device gallery read into albums of CachedFile entries (CacheIndex), and kept fresh on changes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The device's media store: rows newest first, as the query's sort order asks. */
    public static final class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; tests reach the rows through
         * the class.
         */
        static final ArrayList<Object[]> rows = new ArrayList<>();

        /**
         * Returning true lets Robolectric treat the provider as created.
         */
        @Override public boolean onCreate() { return true; }

        /**
         * Selection, arguments and sort are ignored; rows come back in list order, so the list
         * itself must be newest first.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns are named by the caller's projection but rows are positional, so values must
            // follow the column order listed at image().
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any other URI gets an empty cursor with the requested columns.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (Object[] row : rows) cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    // _id, bucket_id, bucket_display_name, _data, datetaken, orientation, width, height, _size
    private static Object[] image(int id, int bucket, String album, String path, long date) {
        // Every image gets orientation 90, a 640x480 size and a byte size of 1000 plus its id, so
        // id 3 has size 1003.
        return new Object[]{id, bucket, album, path, date, 90, 640, 480, 1000L + id};
    }

    @Test
    public void galleryIsReadIntoAlbumsAndReloadedOnChange() {
        // Registers the provider under MediaStore's own authority, so the controller's queries
        // reach it.
        Robolectric.buildContentProvider(Media.class).create("media");
        Media.rows.clear();
        Media.rows.add(image(3, 7, "Camera", "/sdcard/DCIM/c3.jpg", 3000));
        Media.rows.add(image(2, 9, "Screenshots", "/sdcard/Pictures/s2.png", 2000));
        // This row has an empty path, and it appears in no album.
        Media.rows.add(image(4, 9, "Screenshots", "", 1500));
        Media.rows.add(image(1, 7, "Camera", "/sdcard/DCIM/c1.jpg", 1000));
        MediaController controller = MediaController.getInstance();
        controller.startMediaObserver();
        controller.loadGalleryAlbums(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        ArrayList<CacheIndex> albums = controller.albums;
        // Three albums: "All photos", Camera (bucket 7) and Screenshots (bucket 9).
        assertEquals(3, albums.size());
        CacheIndex all = albums.get(0);
        assertSame(all, controller.allPhotosAlbum);
        assertEquals("All photos", all.name);
        // Four rows minus the one with the empty path leave 3 entries.
        assertEquals(3, all.entries.size());
        assertEquals("Camera", albums.get(1).name);
        // The album's kind holds the bucket id.
        assertEquals(7, albums.get(1).kind);
        assertEquals(2, albums.get(1).entries.size());
        assertEquals("Screenshots", albums.get(2).name);
        assertEquals(1, albums.get(2).entries.size());
        CachedFile newest = (CachedFile) all.entries.get(0);
        // The album's cover entry is its first, newest item.
        assertSame(newest, all.entry);
        assertEquals("/sdcard/DCIM/c3.jpg", newest.getSummary());
        assertEquals(3000, newest.timestamp2);
        // Entries are shared between albums, not copied. Camera's pageMap, keyed by image id,
        // gives for id 1 the same object as the oldest of All photos' three entries.
        assertSame(all.entries.get(2), albums.get(1).pageMap.get(1));
        // Id 4, the empty-path row, was never made into an entry.
        assertNull(albums.get(2).pageMap.get(4));

        // A new picture: the store notifies, and the gallery is read again.
        Media.rows.add(0, image(5, 11, "Downloads", "/sdcard/Download/d5.jpg", 4000));
        // The assertions follow with no looper idling, so the re-read has finished by the time
        // notifyChange returns here.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        assertEquals(4, controller.albums.size());
        assertEquals(4, controller.allPhotosAlbum.entries.size());
        // The new bucket's picture is the newest, so its album comes right after "All photos".
        assertEquals("Downloads", controller.albums.get(1).name);
    }

    /** The read gallery is published to the screens (DispatchTask5); while the photo viewer is open it waits a second and retries. */
    @Test
    public void galleryIsPublishedOnceTheViewerCloses() {
        Robolectric.buildContentProvider(Media.class).create("media");
        Media.rows.clear();
        Media.rows.add(image(8, 7, "Camera", "/sdcard/DCIM/c8.jpg", 8000));
        ArrayList<Object[]> published = new ArrayList<>();
        GameState observer = (id, account, args) -> published.add(args);
        EventCenter.getInstance().addObserver(observer, EventCenter.dataLoaded);
        // While the viewer is visible the read albums are held back rather than published.
        PhotoViewer.getInstance().setVisible(true, 1);
        MediaController.getInstance().loadGalleryAlbums(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ShadowLooper.idleMainLooper();
        assertTrue(published.isEmpty());

        PhotoViewer.getInstance().setVisible(false, 0);
        // Idling a full second lets the one-second retry run now that the viewer is hidden.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EventCenter.getInstance().removeObserver(observer, EventCenter.dataLoaded);
        assertEquals(1, published.size());
        // The event's second argument is the controller's own albums list, not a copy.
        assertSame(MediaController.getInstance().albums, published.get(0)[1]);
        // The static pending fields point at the same list and "All photos" album that were
        // published.
        assertSame(MediaController.getInstance().albums, MediaController.pendingItems);
        assertSame(MediaController.getInstance().allPhotosAlbum, MediaController.pendingSecondIndex);
    }

    /** reset() deletes the entry's own file only when it has one, and only once. */
    @Test
    public void resetDeletesOnlyAnOwnedFile() throws Exception {
        // Runs the same steps once for an owned entry and once for an unowned one.
        for (boolean owned : new boolean[]{true, false}) {
            File copy = File.createTempFile("edited", ".jpg");
            // The sixth constructor argument marks whether the entry owns the file it points to.
            CachedFile file = new CachedFile(7, 1, 1000, "/sdcard/a.jpg", 90, owned, 640, 480, 1000);
            file.key = copy.getPath();
            file.loaded = true;
            file.reset();
            // The temp file survives only in the unowned case.
            assertEquals(!owned, copy.exists());
            // Key and loaded flag are cleared whether or not a file was deleted.
            assertNull(file.key);
            assertFalse(file.loaded);
        }
    }
}
