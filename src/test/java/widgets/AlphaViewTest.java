/*
 * Checks AlphaView's long-click handling for two ids. With id 5 on a Controller, the press toggles
 * the "fill_shapes" preference in the file "paint" plus the controller's position, "paint7" here,
 * once the controller has a shape list. With id 4 on a Vv, the press passes on the target's
 * answer. The second test also long-presses a ButtonContainer. Both reads of the preference use
 * the default true, so a missing key still compares consistently.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ShapeType;
import app.ui.animation.ChatFragment2;
import app.ui.animation.Controller;

/** The paint editor's shared long-click listener. */
@RunWith(RobolectricTestRunner.class)
public class AlphaViewTest {

    /** A long press on the shape menu flips "fill_shapes" for the canvas's account and redraws every row. */
    @Test
    public void longPressTogglesFilledShapes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Controller controller = new Controller(activity);
        controller.position = 7;
        boolean before = activity.getApplicationContext().getSharedPreferences("paint7", Context.MODE_PRIVATE).getBoolean("fill_shapes", true);
        // No menu open: consumed, nothing toggled.
        assertTrue(new AlphaView(controller, 5).onLongClick(controller));
        // One ChatFragment2 row per ShapeType entry, so the list has a row for every shape type.
        controller.list = new Controller.ShapeList(activity);
        for (int i = 0; i < ShapeType.TYPES.size(); i++) {
            controller.list.addView(new ChatFragment2(activity));
        }
        // The same id now finds a list, so this press performs the toggle.
        assertTrue(new AlphaView(controller, 5).onLongClick(controller));
        boolean after = activity.getApplicationContext().getSharedPreferences("paint7", Context.MODE_PRIVATE).getBoolean("fill_shapes", true);
        assertEquals(!before, after);
        for (int i = 0; i < controller.list.getChildCount(); i++) {
            ChatFragment2 row = (ChatFragment2) controller.list.getChild(i);
            // Every row takes the stored value and still has a drawable after the redraw.
            assertEquals(after, row.filled);
            assertTrue(row.getDrawable() != null);
        }
    }

    /** Id 0 clicks the container's button; id 4 passes on its handler's answer. */
    @Test
    public void otherIdsActOnTheirTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, because the click lambda cannot assign a local variable.
        boolean[] clicked = new boolean[1];
        android.view.View button = new android.view.View(activity);
        button.setOnClickListener(v -> clicked[0] = true);
        ButtonContainer container = new ButtonContainer(activity, button);
        // The long press returns true and runs the wrapped button's click listener.
        assertTrue(container.performLongClick());
        assertTrue(clicked[0]);
        org.telegram.ui.Components.Vv vv = new org.telegram.ui.Components.Vv(activity);
        // Id 4 on a Vv reports false to the caller.
        assertFalse(new AlphaView(vv, 4).onLongClick(vv));
    }
}
