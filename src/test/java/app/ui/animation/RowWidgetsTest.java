/*
 * Four small, independent widget tests. The icon row is measured with an AT_MOST width and an
 * EXACTLY height, drawn to a bitmap and tapped. The icon span's size and overlay alpha are read
 * after direct calls. The text field sits in a ScrollPanel behind a tall filler, with a shown
 * popup stored on the panel. EventRegistry is built with different type numbers over a
 * LayoutManager whose expand fields are set by hand.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.ActionBar.ActionBarPopupWindow;


import app.chart.data.ColorUtil;
import app.game.ui.EventRegistry;
import app.game.ui.LayoutManager;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** The area's remaining widgets: the icon row, the icon span, the form's text field and the expanding drawable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowWidgetsTest {

    /** The row is 56dp high whatever it is offered, draws its divider along the bottom and runs its action on an icon tap. */
    @Test
    public void iconRowMeasuresDrawsAndClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IconTextRowLayout row = new IconTextRowLayout(activity, null);
        row.setTitle("Title");
        row.setBackgroundColor(Color.WHITE);
        // An AT_MOST 300 width still yields 300, while the EXACTLY 500 height is overridden by
        // Dispatcher.dp(56f).
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        assertEquals(300, row.getMeasuredWidth());
        assertEquals(Dispatcher.dp(56f), row.getMeasuredHeight());
        row.layout(0, 0, 300, row.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(300, row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/icon-row.png");
        // The bottom pixel row holds ColorUtil's divider colour, and the row
        // Dispatcher.getDividerHeight() above it is still the white background, which bounds the
        // divider's thickness.
        assertEquals(ColorUtil.getColor(ColorUtil.dividerColorKey, null), bitmap.getPixel(150, row.getHeight() - 1));
        assertEquals(Color.WHITE, bitmap.getPixel(150, row.getHeight() - 1 - Dispatcher.getDividerHeight()));

        // A one-element array lets the lambda count runs, because locals captured by a lambda must
        // be effectively final.
        int[] runs = {0};
        row.clickAction = () -> runs[0]++;
        row.iconView.performClick();
        assertEquals(1, runs[0]);

        row.setIconShown(false);
        assertEquals(View.GONE, row.iconView.getVisibility());
        assertEquals(Dispatcher.dp(22f), ((FrameLayout.LayoutParams) row.titleView.getLayoutParams()).leftMargin);
    }

    /** The span reports two thirds of its width (after integer division) and draws its overlay at the text's alpha. */
    @Test
    public void iconSpanShrinksAndFollowsTheTextAlpha() {
        ColorDrawable icon = new ColorDrawable(Color.RED);
        GradientDrawable overlay = new GradientDrawable();
        icon.setBounds(0, 0, 100, 20);
        IconSpan span = new IconSpan(icon, overlay);
        Paint paint = new Paint();
        // The icon's bounds are 100 wide, so 100 * 2 / 3 in integer arithmetic gives 66, not
        // 66.67.
        assertEquals(66, span.getSize(paint, "x", 0, 1, null));

        paint.setAlpha(80);
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        // The paint's alpha of 80 is set before the draw call; the overlay only shows 80
        // afterwards, so draw is where it is copied.
        span.draw(new Canvas(bitmap), "x", 0, 1, 0, 0, 30, 40, paint);
        assertEquals(80, overlay.getAlpha());
    }

    /** Touching the form's field closes its popup; a press with the keyboard hidden scrolls the form to its end. */
    @Test
    public void fieldTouchClosesThePopupAndScrollsDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollPanel panel = new ScrollPanel(activity);
        TouchAwareEditText field = new TouchAwareEditText(panel, activity);
        panel.content.addView(field);
        View filler = new View(activity);
        // The 2000-pixel filler is inserted at index 0, above the field, so the 400-pixel panel
        // has room to scroll and a positive scrollY shows it moved toward the end.
        panel.content.addView(filler, 0, new android.widget.LinearLayout.LayoutParams(100, 2000));
        activity.setContentView(panel, new FrameLayout.LayoutParams(200, 400));
        panel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 200, 400);
        ActionBarPopupWindow popup = new ActionBarPopupWindow(new TextView(activity), 100, 100);
        // The popup must be showing and stored in panel.popupMenu for the touch to find and close
        // it; the field reaches the panel through its constructor argument.
        popup.showAsDropDown(panel);
        panel.popupMenu = popup;

        long now = SystemClock.uptimeMillis();
        // onTouchEvent is called directly with ACTION_DOWN at (5, 5); no input method is shown
        // here, so this is the press with the keyboard hidden.
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(panel.popupMenu);
        assertFalse(popup.isShowing());
        assertTrue(panel.getScrollY() > 0);
    }

    /** Type 1 ignores colour filters; type 0 grows its bounds by the panel's expand size, up or down; others keep them. */
    @Test
    public void expandingDrawableRules() {
        // The activity is only created, not set up, because the LayoutManager serves only as a
        // holder of expandSize and expandUp and is never attached.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LayoutManager panel = new LayoutManager(activity);
        // A fractional 24.5: growing down adds 24 (200 to 224), while growing up removes 25 (100
        // to 75), so the two directions round differently.
        panel.expandSize = 24.5f;
        PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        ColorDrawable icon = new ColorDrawable(Color.WHITE), other = new ColorDrawable(Color.WHITE);
        // With the drawable passed third, type 1 leaves the filter null and type 2 passes it on.
        new EventRegistry(panel, null, icon, 1).setColorFilter(filter);
        assertNull(icon.getColorFilter());
        new EventRegistry(panel, null, other, 2).setColorFilter(filter);
        assertEquals(filter, other.getColorFilter());

        EventRegistry grow = new EventRegistry(panel, new ColorDrawable(Color.WHITE), null, 0);
        grow.setBounds(0, 100, 50, 200);
        assertEquals(new Rect(0, 100, 50, 224), grow.getBounds());
        panel.expandUp = true;
        grow.setBounds(0, 100, 50, 200);
        assertEquals(new Rect(0, 75, 50, 200), grow.getBounds());

        // Type 2 with the same setBounds call keeps the rect unchanged, so only type 0 expands.
        EventRegistry plain = new EventRegistry(panel, new ColorDrawable(Color.WHITE), null, 2);
        plain.setBounds(0, 100, 50, 200);
        assertEquals(new Rect(0, 100, 50, 200), plain.getBounds());
    }
}
