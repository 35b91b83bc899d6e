/*
 * The first test checks that a CameraRecorder in mode 0 builds a FrameLayout bar, adds it to the
 * panel's container and places the panel's lazily built horizontal row inside it. A second bar
 * then fails with IllegalStateException. The second test checks that a list factory returns a new
 * object on each call, and that a setup lambda rejects null with a parameter-check message.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.LazyValue;
import app.panel.ActionAdapter;

/** A panel's views built lazily: the bottom bar takes the row of buttons, made once. */
@RunWith(RobolectricTestRunner.class)
public class LazyPanelViewsTest {

    @Test
    public void bottomBarHoldsTheLazyRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionAdapter panel = new ActionAdapter(activity);
        FrameLayout bar = (FrameLayout) new CameraRecorder(panel, 0).create();
        // Reading the LazyValue gives the row, which must be the very object the bar already holds
        // as its first child.
        LinearLayout row = (LinearLayout) ((LazyValue) panel.playerCompanions).getValue();
        assertSame(panel.container, bar.getParent());
        assertSame(row, bar.getChildAt(0));
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        // The row's weight sum of 1 lets its buttons share the width by fractional weights.
        assertEquals(1f, row.getWeightSum(), 0f);
        // The row is made once, so a second bar cannot take it.
        assertThrows(IllegalStateException.class, () -> new CameraRecorder(panel, 0).create());
    }

    @Test
    public void factoriesAndChecks() {
        // Each create call must return a new list rather than a shared one.
        assertNotSame(LinkedListFactory.INSTANCE.create(), LinkedListFactory.INSTANCE.create());
        // Passing null fails before any work is done, and the message names the checked parameter
        // "it".
        NullPointerException e = assertThrows(NullPointerException.class, () -> ViewSetupLambda.INSTANCE.invoke(null));
        assertEquals("Parameter specified as non-null is null: it", e.getMessage());
    }
}
