/*
 * Drives the editor canvas (Controller) under Robolectric with real pixel sizes. canvas() builds
 * an activity, sets a Controller as its content, and measures and lays it out at 1080x1920.
 * tapItem finds a row in the Controller's popup by its text and clicks it, which is how the first
 * test reaches Duplicate and then Delete after tapping each entity. The second test calls
 * PopupClickListener directly with item index 4, then attaches a shape, renders the canvas to a
 * bitmap and checks a pixel.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


import views.AdventureView;
import views.EditorView;
import views.HunterView;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The editor canvas's entity menu: a tap on an entity opens it, its items act on that entity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupClickListenerTest {

    private Controller canvas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Controller controller = new Controller(activity);
        activity.setContentView(controller, new ViewGroup.LayoutParams(1080, 1920));
        // Both specs are EXACTLY, so the measured size matches the 1080x1920 layout params; the
        // Duplicate test's max width of 1080 minus Dispatcher.dp(32) depends on this width.
        controller.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        controller.layout(0, 0, 1080, 1920);
        return controller;
    }

    private static void tapItem(Controller controller, String title) {
        // The popup's content is cast to a ViewGroup and each child to TextView, so a row of
        // another type throws ClassCastException instead of being skipped.
        ViewGroup items = (ViewGroup) controller.popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            // contentEquals compares the title with the CharSequence text directly; the first
            // matching row is clicked and ends the search.
            if (title.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        // Reached only when no row carries the title, so the failure names the missing item.
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void duplicateCopiesTheTextBesideItAndDeleteClosesTheMenu() {
        Controller controller = canvas();
        EditorView text = new EditorView(controller.getContext());
        text.editText.setText("Hello");
        controller.container.addView(text);
        // The entity is both added to the container and registered through addChild; the copy made
        // later is expected to have its controller set to this Controller.
        controller.addChild(text);
        // Clicking the entity selects it and opens the popup, which tapItem needs because it reads
        // the popup's content view.
        text.performClick();
        assertSame(text, controller.selected);
        assertTrue(controller.popup.isShowing());

        tapItem(controller, "Duplicate");
        assertEquals(2, controller.container.getChildCount());
        EditorView copy = (EditorView) controller.container.getChildAt(1);
        assertEquals("Hello", copy.editText.getText().toString());
        // The copy's offset and max width are checked against the 1080-pixel width from canvas().
        assertEquals(Dispatcher.dp(24), copy.getTranslationX(), 0f);
        assertEquals(1080 - Dispatcher.dp(32), copy.editText.getMaxWidth());
        assertSame(copy, controller.selected);
        assertSame(controller, copy.controller);
        assertTrue(controller.popup.isShowing());

        copy.performClick();
        tapItem(controller, "Delete");
        // The drop from 2 children to 1 is not immediate; idling the main looper for a second lets
        // the queued removal and the popup's closing run first.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, controller.container.getChildCount());
        assertNull(controller.selected);
        assertFalse(controller.popup.isShowing());
    }

    @Test
    public void restyleTogglesTheLookAndAPictureShowsIt() throws Exception {
        // Built on the application context with no layout, since the first half only calls
        // onClick, passing null as the view.
        Controller controller = new Controller(org.robolectric.RuntimeEnvironment.getApplication());
        HunterView shape = new HunterView(controller.getContext(), 0xFF3DA5F5);
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFE0A030);
        photo.setPixel(0, 0, 0xFF000000);
        AdventureView picture = new AdventureView(controller.getContext(), photo);
        // With index 4, one call sets lightVisible on a HunterView, while on an AdventureView two
        // calls set and then clear dirty, so that item toggles.
        new PopupClickListener(controller, shape, 4).onClick(null);
        assertTrue(shape.lightVisible);
        new PopupClickListener(controller, picture, 4).onClick(null);
        assertTrue(picture.dirty);
        new PopupClickListener(controller, picture, 4).onClick(null);
        assertFalse(picture.dirty);

        controller.container.addView(shape, new android.widget.FrameLayout.LayoutParams(-2, -2));
        // The shape is added and attached, then the controller is measured and laid out at
        // 400x300; idling the looper lets posted work settle before the draw.
        controller.attachView(shape);
        controller.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        controller.layout(0, 0, 400, 300);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        controller.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/PopupClickListenerTest.png");
        // The pixel at (r, r), with r = Dispatcher.dp(48), is expected to carry the 0xFF3DA5F5
        // colour given to the HunterView.
        int r = Dispatcher.dp(48);
        assertEquals(0xFF3DA5F5, bitmap.getPixel(r, r));
    }
}
