/*
 * Renders views in Robolectric's native graphics mode and checks their pixels. The draw helper
 * measures, lays out and paints a view into an ARGB bitmap, and saves a PNG copy under target/.
 * The badge test reads the pill's alpha around the centred text, then checks the end values of an
 * unanimated hide. The popup test presses and releases to check shrinking toward the touch point.
 * The grid test lays out a ListParent of three fixed-size cells and reads BatchRequestRunner's
 * offsets both from the layout and directly.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.animation.RecyclerAdapter;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The recorder's time badge, the editor's press-scaling popup and the grid spacing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BadgeAndPopupViewsTest {

    /**
     * Width and height are measured EXACTLY, but layout and the bitmap use the measured height. A
     * view that sets its own height, as the badge does, is therefore drawn at that height rather
     * than at h. The saved PNG is only for looking at; assertions read the returned bitmap.
     */
    private static Bitmap draw(View view, int w, int h, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/" + name + ".png");
        return bitmap;
    }

    /** A fixed-height strip with a half-dark pill around the centred time; a plain hide moves it away at once. */
    @Test
    public void badgeDrawsThePillAndHides() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BadgeView badge = new BadgeView(activity);
        Bitmap bitmap = draw(badge, 300, 500, "badge-view");
        // The 500 px offered is ignored: the strip's height is the value Dispatcher.sumWithOffset
        // gives for 25.
        assertEquals(Dispatcher.sumWithOffset(25f), badge.getMeasuredHeight());
        float text = badge.indicator.逐步发掘理塘的真相();
        // The pill starts half the free width before the centred text, less the padding for 6. For
        // example, 100 px of text gives (300 - 100) / 2 = 100, minus that padding.
        int pillLeft = (int) ((300 - text) / 2 - Dispatcher.sumWithOffset(6f));
        // 2 px inside the pill's left edge the alpha is 0x80 (half), while 3 px outside it the
        // pixel is fully transparent.
        assertEquals(0x80, Color.alpha(bitmap.getPixel(pillLeft + 2, Dispatcher.sumWithOffset(12f))));
        assertEquals(0, bitmap.getPixel(pillLeft - 3, Dispatcher.sumWithOffset(12f)));
        int white = 0;
        // Counts white pixels across the pill's columns to show the text is painted in white
        // inside it.
        for (int x = pillLeft; x < 300 - pillLeft; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == Color.WHITE) white++;
            }
        }
        assertNotEquals(0, white);

        // With false the hide does not animate, so its end values (alpha 0, shifted by the value
        // for 6, scale 0.8) hold at once.
        badge.hide(false);
        assertEquals(0f, badge.getAlpha(), 0f);
        assertEquals(Dispatcher.sumWithOffset(6f), badge.getTranslationY(), 0f);
        assertEquals(0.8f, badge.getScaleX(), 0f);
    }

    /** Pressed, the popup draws its items shrunk around the finger; released, full size again. */
    @Test
    public void popupShrinksAroundTheTouch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScalingPopupLayout popup = new ScalingPopupLayout(new ChatHost(activity), activity);
        popup.setBackgroundColor(Color.WHITE);
        View item = new View(activity);
        item.setBackgroundColor(Color.RED);
        popup.addView(item, new FrameLayout.LayoutParams(-1, -1));
        // At rest the red item reaches the popup's left edge, so x = 3 is red.
        assertEquals(Color.RED, draw(popup, 200, 200, "popup-idle").getPixel(3, 100));

        // The press is at the right edge. After 500 ms the item has shrunk toward that point, so x
        // = 3 shows the white background while x = 195, next to the finger, is still red.
        popup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Bitmap pressed = draw(popup, 200, 200, "popup-pressed");
        assertEquals(Color.WHITE, pressed.getPixel(3, 100));
        assertEquals(Color.RED, pressed.getPixel(195, 100));

        // After the release and a further 500 ms, x = 3 is red again, so the item is back to full
        // size.
        popup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 100, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Color.RED, draw(popup, 200, 200, "popup-released").getPixel(3, 100));
    }

    /** Grid spacing: type 0 keeps the right inset only on every third cell; other types set right and bottom only. */
    @Test
    public void gridSpacingByPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListParent list = new ListParent(activity);
        // Three cells with fixed 60 x 40 layout params, so the offsets are the only variable in
        // their positions.
        list.哥们Lets抽(new ItemsAdapter() {
            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new ViewGroup.LayoutParams(60, 40));
                return new RecyclerAdapter.ListViewHolder(cell);
            }

            @Override
            public void onBindViewHolder(ListViewHolder holder, int position) {
            }
        });
        BatchRequestRunner spacing = new BatchRequestRunner(0);
        list.哥们不费力(spacing);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        int gap = Dispatcher.sumWithOffset(4f);
        // The first cell's left edge equals the gap, and the row stride is its 40 px height plus
        // the gap, which comes from the bottom inset.
        assertEquals(gap, list.getChildAt(0).getLeft());
        assertEquals(40 + gap, list.getChildAt(1).getTop() - list.getChildAt(0).getTop());

        // Prefilled with 9s so any side the decoration leaves untouched shows up. The rect is not
        // refilled before the second call, so type 0's zeros show that it writes all four sides.
        Rect rect = new Rect(9, 9, 9, 9);
        spacing.getItemOffsets(rect, list.getChildAt(1), list, null);
        assertEquals(new Rect(gap, 0, 0, gap), rect);
        spacing.getItemOffsets(rect, list.getChildAt(2), list, null);
        // The third cell (position 2) is the only one of these that gets a right inset.
        assertEquals(new Rect(gap, 0, gap, gap), rect);
        rect.set(9, 9, 9, 9);
        // Type 1 keeps the 9s on the left and top and sets only the right and bottom, to the value
        // for 5.
        new BatchRequestRunner(1).getItemOffsets(rect, list.getChildAt(2), list, null);
        int five = Dispatcher.sumWithOffset(5f);
        assertEquals(new Rect(9, 9, five, five), rect);
    }
}
