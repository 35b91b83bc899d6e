/*
 * Drives ViewTask on two targets: an ActionHandler wrapping an EditText inside an Anchor, and a
 * PickerView over ten letter choices. Each test starts an Activity, sets the target as its content
 * and lets the main looper run. It then calls run() directly and idles again, so work the task
 * posted finishes before the asserts. Dispatcher's static paused and active flags carry over
 * between tests, so setUp resets both to false before each one. The picker test also draws the
 * view into a bitmap and checks the pick's marker by pixel colour.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import picker.ItemRef;
import picker.PickerView;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The posted view task: focusing a screen's field, and centring a picker on its latest pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewTaskTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dispatcher.paused = false;
        Dispatcher.active = false;
    }

    /**
     * Runs main-looper tasks due within the next 500 ms of virtual time, so layout and anything
     * run() posts, including short delayed posts, take effect before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** An unlocked shown handler focuses its field and brings the keyboard. */
    @Test
    public void focusesFieldAndShowsKeyboard() {
        EditText field = new EditText(activity);
        ActionHandler handler = new ActionHandler(activity, new Anchor(activity, field));
        activity.setContentView(handler);
        // The first idle lays out and attaches the handler, so the task sees a shown view.
        idle();
        new ViewTask(handler, 0).run();
        idle();
        assertTrue(field.hasFocus());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The shadow records whether soft input was shown through the InputMethodManager.
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    /** Focus stays put while the handler is locked, the app is paused, or a topics list holds the screen. */
    @Test
    public void focusWaitsForEveryCondition() {
        EditText field = new EditText(activity);
        ActionHandler handler = new ActionHandler(activity, new Anchor(activity, field));
        activity.setContentView(handler);
        idle();
        // Each blocking condition is set alone for one run and then undone, so every run tests
        // exactly one condition; the single idle after them flushes whatever any of the three runs
        // posted.
        handler.setEnabled(false);
        new ViewTask(handler, 0).run();
        handler.setEnabled(true);
        Dispatcher.paused = true;
        new ViewTask(handler, 0).run();
        Dispatcher.paused = false;
        Dispatcher.active = true;
        new ViewTask(handler, 0).run();
        Dispatcher.active = false;
        idle();
        assertFalse(field.hasFocus());
    }

    /** The picker centres the row of its latest pick and marks it; a pick no longer offered moves nothing. */
    @Test
    public void pickerCentresLatestPick() throws Exception {
        List<String> choices = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j");
        PickerView picker = new PickerView(activity, choices);
        // Gives the picker a fixed 200 px width and a height of four dp(48) units, so there is a
        // definite height to centre a row in.
        activity.setContentView(picker, new android.view.ViewGroup.LayoutParams(200, Dispatcher.dp(48) * 4));
        idle();
        // The latest pick is "h", index 7 in choices, and the asserts find its row at container
        // position 8; "b", index 1, is looked up at 2, also one place further on.
        picker.items.add(new ItemRef(choices, "b"));
        picker.items.add(new ItemRef(choices, "h"));
        new ViewTask(picker, 1).run();
        idle();
        View row = picker.container.getItemAt(8);
        assertTrue(row.isSelected());
        assertFalse(picker.container.getItemAt(2).isSelected());
        // Centring means the row's top minus half the spare height; for example, a row at top 400
        // and 96 tall in a 192-tall picker gives 400 - (192 - 96) / 2 = 352.
        assertEquals(row.getTop() - (picker.getHeight() - row.getHeight()) / 2, picker.getScrollY());

        Bitmap bitmap = Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background makes any pixel the marker paints differ from 0xffffffff.
        canvas.drawColor(0xffffffff);
        // Shifting by -scrollY makes the bitmap show the visible window instead of the top of the
        // content.
        canvas.translate(0, -picker.getScrollY());
        picker.draw(canvas);
        // The image is written for inspection only; the test never reads it back.
        Pictures.save(bitmap, "target/picker-view.png");
        // The vertical middle of the picked row in bitmap coordinates, after removing the scroll.
        int y = row.getTop() - picker.getScrollY() + row.getHeight() / 2;
        assertTrue("marker behind the pick", bitmap.getPixel(picker.getWidth() / 2, y) != 0xffffffff);
        // One row further down, where nothing is picked, the pixel stays white, so the marker
        // covers only the pick.
        assertEquals(0xffffffff, bitmap.getPixel(picker.getWidth() / 2, y + row.getHeight()));

        int scrolled = picker.getScrollY();
        // "z" is not among the choices, so this pick matches no row: the scroll stays where it was
        // and the earlier row loses its selection.
        picker.items.add(new ItemRef(choices, "z"));
        new ViewTask(picker, 1).run();
        idle();
        assertEquals(scrolled, picker.getScrollY());
        assertFalse(row.isSelected());
    }
}
