/*
 * Checks ObserverCleaner in two forms. Given the MediaController and 3, it must leave no content
 * observers on the external and internal image URIs and clear both observer fields. Given a Brush
 * and 12, it must set the brush size to 12.
 */
package app.media2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.telegram.messenger.MediaController;

@RunWith(RobolectricTestRunner.class)
public class ObserverCleanerTest {
    /** The cleaner unregisters both gallery observers the controller registered; its brush form sets the brush size. */
    @Test
    public void releasesTheGalleryObservers() {
        // The shadow resolver lists the observers registered for each URI, which the checks below
        // rely on.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        MediaController controller = MediaController.getInstance();
        // The observers are registered first, so the empty lists below show they were removed and
        // not simply never added.
        controller.startMediaObserver();
        new ObserverCleaner(controller, 3).run();
        assertTrue(resolver.getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertTrue(resolver.getContentObservers(MediaStore.Images.Media.INTERNAL_CONTENT_URI).isEmpty());
        assertNull(controller.primaryObserver);
        assertNull(controller.secondaryObserver);

        Brush brush = new Brush();
        new ObserverCleaner(brush, 12).run();
        assertEquals(12, brush.size);
    }
}
