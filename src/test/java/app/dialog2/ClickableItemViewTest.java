/*
 * Adds a child View to a ClickableItemView and clicks it. With a CameraRecorder as owner the click
 * completes; with a null owner the test expects a NullPointerException.
 */
package app.dialog2;

import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A click on an item of the view reaches its owner; without an owner the click fails. */
@RunWith(RobolectricTestRunner.class)
public class ClickableItemViewTest {
    @Test
    public void itemClickNeedsOwner() {
        ClickableItemView owned = new ClickableItemView(new CameraRecorder(), RuntimeEnvironment.getApplication(), null, 0);
        View item = new View(RuntimeEnvironment.getApplication());
        owned.addView(item);
        // Passing here only requires that no exception is thrown.
        item.performClick();

        ClickableItemView orphan = new ClickableItemView(null, RuntimeEnvironment.getApplication(), null, 0);
        View other = new View(RuntimeEnvironment.getApplication());
        orphan.addView(other);
        assertThrows(NullPointerException.class, other::performClick);
    }
}
