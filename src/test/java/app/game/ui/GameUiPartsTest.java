/*
 * Draws laid-out views into bitmaps under native graphics, saves each bitmap under target, and
 * checks single pixels. The first test checks where the Anchor cell places its rings and that it
 * only draws them after its delay. The second checks which corners PagerHost clips for each
 * expansion direction of a LayoutManager. The third checks that a GuideTeamView click listener
 * runs its callback for more than one kind.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The sparkle cell, the expanding panel's clip frame and the dismissing click listener. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameUiPartsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private static Bitmap draw(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/" + name + ".png");
        return bitmap;
    }

    /** Laid out, the cell centres its rings on the icon (3dp above its middle) and, past the first delay, draws them. */
    @Test
    public void sparkleCellRingsTheIconAfterTheDelay() throws Exception {
        Anchor cell = new Anchor(activity, null);
        cell.setBackgroundColor(Color.BLACK);
        // The width is fixed at 300 while the height is unspecified, so the cell picks its own
        // height, which is then used for layout.
        cell.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cell.layout(0, 0, 300, cell.getMeasuredHeight());
        // The expected ring centre is the middle of the icon, moved up by dp(3).
        float cx = cell.imageView.getX() + cell.imageView.getWidth() / 2f;
        float cy = cell.imageView.getY() + cell.imageView.getHeight() / 2f - Dispatcher.dp(3);
        assertEquals(cx, cell.chatContext.bounds.centerX(), 0.01f);
        assertEquals(cy, cell.chatContext.bounds.centerY(), 0.01f);
        // The ring bounds are 2 * dp(4) wide, so the rings reach dp(4) either side of the centre.
        assertEquals(2 * Dispatcher.dp(4), cell.chatContext.bounds.width(), 0.01f);

        // Sampled at the right edge of the ring bounds, at the height of the centre.
        int x = (int) cell.chatContext.bounds.right, y = (int) cy;
        // Straight after layout the delay has not passed, so that pixel still shows the black
        // background.
        assertEquals(Color.BLACK, draw(cell, "sparkle-early").getPixel(x, y));
        // Advancing the main looper 500 ms passes the first delay, after which the ring is drawn
        // at the sampled pixel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals(Color.BLACK, draw(cell, "sparkle-cell").getPixel(x, y));
    }

    /** The frame rounds only the corners away from the side the panel grows to. */
    @Test
    public void clipFrameRoundsTheCornersAwayFromTheExpansion() throws Exception {
        LayoutManager panel = new LayoutManager(activity);
        // A dp(20) expansion size is set before the frame is built around the panel.
        panel.expandSize = Dispatcher.dp(20);
        PagerHost frame = new PagerHost(panel, activity);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        frame.addView(child, new FrameLayout.LayoutParams(-1, -1));
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        for (boolean up : new boolean[] {false, true}) {
            panel.expandUp = up;
            // A new layout is requested so that the frame measures and clips again for the changed
            // direction.
            frame.requestLayout();
            frame.measure(spec, spec);
            frame.layout(0, 0, 200, 200);
            Bitmap bitmap = draw(frame, "clip-frame-" + up);
            // The middle of the 200 by 200 frame is never clipped.
            assertEquals(Color.RED, bitmap.getPixel(100, 100));
            // When growing up, the top-left pixel stays red and the bottom-left one is clipped to
            // transparent. Growing down gives the opposite result.
            assertEquals(up ? Color.RED : 0, bitmap.getPixel(0, 0));
            assertEquals(up ? 0 : Color.RED, bitmap.getPixel(0, 199));
        }
    }

    /** A click dismisses the target, whatever the kind. */
    @Test
    public void clickDismissesTheTarget() {
        int[] dismissed = {0};
        View view = new View(activity);
        // Kinds 0 and 3 each dismiss once on a click, giving 2.
        for (int kind : new int[] {0, 3}) {
            view.setOnClickListener(new GuideTeamView(() -> dismissed[0]++, kind));
            view.performClick();
        }
        assertEquals(2, dismissed[0]);
    }
}
