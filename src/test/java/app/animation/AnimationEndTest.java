/*
 * Checks what several animation-end handlers leave behind: PanelGroup removing a row inside a
 * ScrollPanel form, CropAreaView moving its frame to a target, and RotatingView turning with
 * AnimationEndDispatcher reporting the end. Each test runs the main looper long enough for the
 * animation to finish, then reads the fields the handlers set or reset.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Components.Crop.CropAreaView;
import org.telegram.ui.Components.Xc;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ui.animation.ScrollPanel;
import panels.PanelGroup;
import rotation.RotatingView;
import testing.Pictures;

/** What runs when an animation ends: a faded row leaves its form, a crop frame lands, a turn is told once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationEndTest {

    @Test
    public void fadedRowLeavesAndTheFormComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollPanel form = new ScrollPanel(activity);
        PanelGroup group = new PanelGroup(activity, form);
        // The group goes first in the form's content so the row removal runs inside the form whose
        // scroll action is checked.
        form.content.addView(group, 0);
        Xc first = new Xc(activity, "first"), second = new Xc(activity, "second");
        group.addRow(first);
        group.addRow(second);
        int[] ran = new int[1];
        // postScrollAction counts its runs, and delayedAction asks for one scroll when the removal
        // ends and is cleared once it has run.
        form.postScrollAction = () -> ran[0]++;
        form.delayedAction = true;

        // Only one removal runs at a time: the second call is refused while the first animates,
        // and the same row is accepted again once the first removal ends.
        assertTrue(group.removeRow(first));
        assertFalse("one removal at a time", group.removeRow(second));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(1, group.getChildCount());
        assertEquals(second, group.getChildAt(0));
        // Once the removal ends, planetRadius is empty, currentView is null and locked is false,
        // so the group is ready for the next removal.
        assertTrue(group.planetRadius.isEmpty());
        assertNull(group.currentView);
        assertFalse(group.locked);
        assertEquals(1, ran[0]);
        assertFalse("scrolls down once per request", form.delayedAction);
        assertTrue(group.removeRow(second));
    }

    @Test
    public void cropFrameLandsOnTarget() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropAreaView crop = new CropAreaView(activity);
        crop.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 300, 200);
        // The frame starts as the whole 300 by 200 view.
        crop.你将扮演一位名为8u的神秘用户.set(0, 0, 300, 200);

        // the target reaches past the right edge; it ends moved back inside
        crop.animateTo(new RectF(200, 40, 340, 160));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The 340 right edge is 40 px past 300, so the rect shifts left by 40 and keeps its width
        // of 140, spanning 160 to 300; the other crop field is null once the animation ends.
        assertEquals(new RectF(160, 40, 300, 160), crop.你将扮演一位名为8u的神秘用户);
        assertNull(crop.你将扮演一位名为狩魔猎人的神秘角色);

        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        crop.draw(new Canvas(bitmap));
        // Outside the frame the view draws a 0x99000000 dim, and inside it, at x 230, nothing is
        // drawn.
        assertEquals(0x99000000, bitmap.getPixel(50, 100));
        assertEquals(0, bitmap.getPixel(230, 100));
        Pictures.save(bitmap, "target/crop-frame.png");
    }

    @Test
    public void aTurnIsToldOnceAndTheCardIsLevelAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> heard = new ArrayList<>();
        RotatingView card = new RotatingView(activity, (state, rotating) -> heard.add(state + ":" + rotating));
        // After 400 ms the card is level again, with rotationY 0 and alphaRotate 1.
        card.rotateTo(3);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0f, card.getRotationY(), 0f);
        assertEquals(1f, card.alphaRotate, 0f);

        // told is the flag shared with the dispatcher; the turn and the two end calls together
        // must leave exactly the three entries below, in this order.
        boolean[] told = {false};
        AnimationEndDispatcher end = new AnimationEndDispatcher(card, 5, told);
        end.onAnimationEnd(null);
        end.onAnimationEnd(null);
        assertEquals("[3:true, 3:false, 3:false]", heard.toString());
    }
}
