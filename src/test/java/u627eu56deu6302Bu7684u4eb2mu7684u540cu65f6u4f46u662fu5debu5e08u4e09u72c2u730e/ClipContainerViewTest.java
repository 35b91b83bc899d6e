/*
 * Lays out the text tool's typeface list inside an activity with native graphics and checks the
 * things listed below. It checks the list's measured height and first row, the colour and
 * rectangle of the pressed-row highlight, and that a clip path set on the list limits what it
 * draws. It also checks that a posted notification asks for a new layout only while the list is
 * attached to a window.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;
import testing.Pictures;

/** The text tool's typeface list (ClipContainerView): its rows and height, pressed-row colour, clip, refresh while attached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipContainerViewTest {

    @Test
    public void listsTypefacesClipsAndRefreshesWhileAttached() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClipContainerView list = new ClipContainerView(activity);
        list.setBackgroundColor(0xff202020);
        FrameLayout root = new FrameLayout(activity);
        // The list gets a fixed width of 300 and wraps its height, so the height checked below
        // comes from the list's own measuring.
        root.addView(list, new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Runs the pending layout pass so heights and row positions are set.
        ShadowLooper.idleMainLooper();

        // five typefaces: both paddings and five 48dp rows
        assertEquals(Dispatcher.dp(16) + 5 * Dispatcher.dp(48), list.getHeight());
        // Worked: with dp(8) above the first row and the same below the last, the height is dp(16)
        // + 5 × dp(48).
        assertEquals(5, list.getChildCount());
        assertEquals("Roboto", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(Dispatcher.dp(8), list.getChildAt(0).getTop());

        // a pressed row is highlighted in the list's own faint white, not the theme's selector colour
        View row = list.getChildAt(1);
        // A press 5 px below row 1's top, at x 20, falls inside that row and moves the selector
        // onto it.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, row.getTop() + 5, 0));
        assertEquals(0x10FFFFFF, ((ColorDrawable) list.selectorDrawable).getColor());
        assertEquals(row.getTop(), list.selectorRect.top);

        // The clip keeps only the left 150 of the 300 px, so drawing stops at the middle.
        list.clipper = p -> p.addRect(0, 0, 150, list.getHeight(), Path.Direction.CW);
        Bitmap bitmap = Bitmap.createBitmap(300, list.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap starts white, so any pixel the list does not paint stays 0xffffffff.
        bitmap.eraseColor(0xffffffff);
        list.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/pictures/TypefaceList.png");
        // (5, 3) lies inside the clip and shows the list's background; (295, 3) on the next line
        // lies outside it and keeps the white.
        assertEquals(0xff202020, bitmap.getPixel(5, 3));
        assertEquals(0xffffffff, bitmap.getPixel(295, 3));

        // a refresh is asked for by notification while attached, not after
        GameHelper.getInstance().postNotificationName(GameHelper.NOTIFY_ID);
        // While attached, the notification requests a layout at once, with no looper turn needed.
        assertTrue(list.isLayoutRequested());
        // Lets that requested layout run, so the flag is clear before the list is detached.
        ShadowLooper.idleMainLooper();
        root.removeView(list);
        // Measuring and laying out by hand clears the layout request, so the check after the next
        // notification starts from false.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 300, list.getMeasuredHeight());
        assertFalse(list.isLayoutRequested());
        GameHelper.getInstance().postNotificationName(GameHelper.NOTIFY_ID);
        assertFalse(list.isLayoutRequested());
    }
}
