/*
 * Runs three 200 ms animations to their end: the panel slides down 300 px, the panel fades out,
 * and the backdrop fades out. Each animation carries an end listener built with a different third
 * argument. After the looper advances a full second, every listener has fired, and the test checks
 * the final translation and the visibility each listener leaves.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Components.Bg;

import java.util.concurrent.TimeUnit;

import app.ui.callbacks.LitangWorld;

/** End of the editor's show/hide animations: the panel, its weight chooser and the backdrop settle. */
@RunWith(RobolectricTestRunner.class)
public class LayoutUpdaterTest {

    @Test
    public void hiddenPartsSettleWhenTheirAnimationEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupController panel = new PopupController(activity, null);
        // The third argument (0, 1, 2) chooses what the listener does when its animation ends.
        new LitangWorld(panel, View.TRANSLATION_Y).addEndListener(new LayoutUpdater(panel, false, 0)).animateToFinalPosition(300f, 200);
        new LitangWorld(panel, View.ALPHA).addEndListener(new LayoutUpdater(panel, false, 1)).animateToFinalPosition(0f, 200);
        Bg backdrop = new Bg(activity);
        new LitangWorld(backdrop, View.ALPHA).addEndListener(new LayoutUpdater(backdrop, false, 2)).animateToFinalPosition(0f, 200);
        // One second is well past the 200 ms runs, so every end listener has fired before the
        // checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(300f, panel.getTranslationY(), 0f);
        assertEquals(View.GONE, panel.getVisibility());
        // The weight chooser inside the panel ends INVISIBLE, while the panel itself ends GONE.
        assertEquals(View.INVISIBLE, panel.weightChooserView.getVisibility());
        assertEquals(View.GONE, backdrop.getVisibility());
    }
}
