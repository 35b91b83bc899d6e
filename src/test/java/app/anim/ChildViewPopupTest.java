package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Components.x0;
import org.telegram.ui.Components.y;

import java.util.concurrent.TimeUnit;

import widget.Pig;
import testing.Pictures;

/** Closing a story page's popup turns the page's toggle off and gives the reply field focus. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChildViewPopupTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private static void runUi(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Alpha of the toggle's pixel at 80% of its radius: only a fully on toggle reaches it. */
    private static int ring(Pig pig, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        pig.draw(new Canvas(bitmap));
        if (name != null) {
            Pictures.save(bitmap, "target/" + name + ".png");
        }
        return Color.alpha(bitmap.getPixel(36, 20));
    }

    private ChildView page(FrameLayout root, boolean withPig, boolean withInput) {
        ChildView page = new ChildView(activity, new AnimatedPage(activity));
        if (withPig) {
            page.pig = new Pig(activity);
            page.pig.setActive(true);
            root.addView(page.pig, new FrameLayout.LayoutParams(40, 40));
        }
        if (withInput) {
            page.inputView = new y(activity);
            root.addView(page.inputView);
        }
        root.addView(page);
        return page;
    }

    @Test
    public void closeTurnsToggleOffAndFocusesReply() throws Exception {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ChildView page = page(root, true, true);
        ChildViewPopup popup = new ChildViewPopup(page, activity, null);
        root.addView(popup);
        runUi(300);
        assertTrue(ring(page.pig, null) > 0);
        View field = page.inputView.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力();
        assertFalse(field.hasFocus());

        popup.你将扮演一位名为恶魔猎人的神秘角色();
        runUi(300);
        assertEquals(View.VISIBLE, popup.getVisibility());
        x0.没有电子烟的人生就只是片荒漠(popup);
        runUi(500);
        assertEquals(View.GONE, popup.getVisibility());
        assertEquals(0, ring(page.pig, "child-view-popup-toggle"));
        assertTrue(field.hasFocus());
    }

    /** A page without a reply bar or without a toggle still closes its popup cleanly. */
    @Test
    public void closeWithoutReplyBarOrToggle() throws Exception {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ChildView noInput = page(root, true, false);
        ChildViewPopup popup = new ChildViewPopup(noInput, activity, null);
        root.addView(popup);
        runUi(300);
        popup.你将扮演一位名为恶魔猎人的神秘角色();
        x0.没有电子烟的人生就只是片荒漠(popup);
        runUi(500);
        assertEquals(0, ring(noInput.pig, null));

        ChildView noPig = page(root, false, true);
        ChildViewPopup second = new ChildViewPopup(noPig, activity, null);
        root.addView(second);
        second.你将扮演一位名为恶魔猎人的神秘角色();
        x0.没有电子烟的人生就只是片荒漠(second);
        runUi(500);
        assertTrue(noPig.inputView.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力().hasFocus());
    }
}
