/*
 * Drives the brush preview dialog with a step function that walks the tool panel's brush array,
 * and checks the three results below. Each move shows the next brush's position and makes the
 * panel choose that brush. A move past the end reports false. When the host is the canvas, the
 * choice goes through to the canvas's panel, and the shown position depends on whether an avatar
 * bitmap was passed.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.Companion;
import app.ui.animation.Controller;

/** The brush preview: moving through the brushes shows each one's position and chooses it in the tool panel. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewDialogTest {

    @Test
    public void movingOnShowsPositionAndChoosesTheBrush() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupController panel = new PopupController(activity, null);
        Bitmap thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The step function looks the item up in BRUSHES and adds the step. An index outside the
        // array gives null, which is how the dialog learns there is nothing further.
        ImagePreviewDialog dialog = new ImagePreviewDialog(panel, activity, (item, source) -> source, thumb, thumb,
                (item, step) -> {
                    int i = PopupController.BRUSHES.length;
                    int at = java.util.Arrays.asList(PopupController.BRUSHES).indexOf(item) + step;
                    return at >= 0 && at < i ? PopupController.BRUSHES[at] : null;
                }, null, 0);

        Companion neon = PopupController.BRUSHES[2];
        // Starts at BRUSHES[1], so the first move below lands on BRUSHES[2].
        dialog.showItem(PopupController.BRUSHES[1]);
        dialog.move(1);
        // The move reaches the panel: it now holds the same brush object, and its brush index is
        // 2.
        assertSame(neon, panel.companion);
        assertEquals(2, panel.currentBrush);
        // Without an avatar a position above 1 drops by one.
        assertEquals(Companion.items.indexOf(neon), panel.positionView.position);
        dialog.move(1);
        // The third move fails: move returns false, and the brush reached by the second move stays
        // chosen at index 3.
        assertFalse(dialog.move(1));
        assertEquals(3, panel.currentBrush);
    }

    /** The canvas as host passes the choice on to its tool panel; with an avatar the position is not shifted. */
    @Test
    public void canvasHostPassesTheChoiceOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Controller canvas = new Controller(activity);
        // The canvas's match field is the panel the choice is passed on to.
        canvas.match = new PopupController(activity, null);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Unlike the first test, an avatar bitmap and 1 are passed as the last two arguments.
        ImagePreviewDialog dialog = new ImagePreviewDialog(canvas, activity, (item, source) -> null, bitmap, bitmap, (item, step) -> null, bitmap, 1);
        Companion marker = PopupController.BRUSHES[1];
        dialog.showItem(marker);
        assertSame(marker, canvas.match.companion);
        // Worked: if BRUSHES[1] is at index k in Companion.items, the position shown is k + 1.
        assertEquals(Companion.items.indexOf(marker) + 1, canvas.positionView.position);
    }
}
