/*
 * Runs two kinds of check on the story editor. In the first, ChatHost is put on a real activity,
 * and its overlay is shown and hidden by flipping dialog visibility, then by DismissListener in
 * modes 0 and 1. The looper clock moves 300 ms each time so the changes can settle. In the second,
 * png writes blank square PNG files of known sizes, and FileBitmapLoader decodes them through an
 * ImageWriter that holds both files. The decoded width tells which file a mode read and whether
 * the caller's options were applied.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Editing story media: the editor's dimming goes away when its dialog closes; media and layer load from their files. */
@RunWith(RobolectricTestRunner.class)
public class StoryMediaEditTest {

    @Test
    public void closingTheDialogUndimsTheEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatHost editor = new ChatHost(activity);
        activity.setContentView(editor);
        editor.setDialogVisible(true);
        // 300 ms of looper time lets the dimming appear before visibility is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, editor.overlayView.getVisibility());

        // Mode 0 with a null dialog clears the visible flag at once; the overlay is gone only
        // after a further 300 ms.
        new DismissListener(editor, 0).onDismiss(null);
        assertFalse(editor.dialogVisible);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, editor.overlayView.getVisibility());
        // A later mode-1 dismissal leaves the overlay hidden.
        new DismissListener(editor, 1).onDismiss(null);
        assertEquals(View.GONE, editor.overlayView.getVisibility());
    }

    /**
     * Writes a size×size, fully transparent ARGB PNG with the JDK's ImageIO; the decode checks use
     * only its width.
     */
    private static File png(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", file);
        return file;
    }

    /** Mode 0 reads the media, other modes the layer, with the caller's options. */
    @Test
    public void mediaAndLayerDecodeFromTheirFiles() throws Exception {
        File dir = Robolectric.buildActivity(Activity.class).get().getCacheDir();
        // The media is 8 px and the layer 16 px, so a width of 8 or 16 shows which file was
        // decoded.
        ImageWriter files = new ImageWriter(png(dir, "media.png", 8), png(dir, "layer.png", 16));
        assertEquals(8, new FileBitmapLoader(0, files).decode(null).getWidth());
        assertEquals(16, new FileBitmapLoader(1, files).decode(null).getWidth());
        // Mode 5 also reads the layer: every mode but 0 does.
        assertEquals(16, new FileBitmapLoader(5, files).decode(null).getWidth());

        BitmapFactory.Options half = new BitmapFactory.Options();
        half.inSampleSize = 2;
        // With inSampleSize 2 the 16 px layer decodes at 8 px, which shows the options are passed
        // through.
        assertEquals(8, new FileBitmapLoader(2, files).decode(half).getWidth());
    }
}
