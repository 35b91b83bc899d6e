/*
 * Lays out a CalendarPickerDialog for years 2000 to 2030, starting at 2024, month 0, day 31, with
 * a callback that records year, month and day. It drags the month wheel up one row by touch, lets
 * the scroll settle, then checks the reported date and the day wheel's length. A rendered PNG is
 * saved only for inspection.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.game.ui.ActionHandler;
import support.PickerDelegate;
import testing.Pictures;

/** The date picker: three wheels (day, month, year); turning the month shortens the day wheel and clamps the day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarPickerDialogTest {

    @Test
    public void turningTheMonthToFebruaryClampsTheDay() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] date = new int[3];
        // The month is 0-based: 0 is January with 31 days, and one row later it is 1, February.
        PickerDelegate delegate = new PickerDelegate(2000, 2030, 2024, 0, 31, (y, m, d) -> {
            date[0] = y;
            date[1] = m;
            date[2] = d;
        });
        CalendarPickerDialog picker = new CalendarPickerDialog(activity, delegate);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(picker, new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(frame);
        ShadowLooper.idleMainLooper();
        // The width is fixed at 300 and the height is wrap-content, so the 200 px comes from the
        // picker's own measuring.
        assertEquals(200, picker.getMeasuredHeight());
        assertEquals("31", picker.getWheel(PickerDelegate.DAY).getSelected().getText().toString());
        assertEquals("2024", picker.getWheel(PickerDelegate.YEAR).getSelected().getText().toString());

        // One row up on the month wheel (the first 16 px are touch slop).
        ActionHandler months = picker.getWheel(PickerDelegate.MONTH);
        // The finger moves from y = 150 to 110, 40 px in all, of which the first 16 px are slop.
        // The repeated move at y = 110, 300 ms later, holds the finger still before it lifts.
        months.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 150, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 130, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 50, 110, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_MOVE, 50, 110, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(0, 410, MotionEvent.ACTION_UP, 50, 110, 0));
        // One second of looper time lets the wheel finish settling before its result is read.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        // 2024 is a leap year, so day 31 is clamped to 29.
        assertEquals("[2024, 1, 29]", java.util.Arrays.toString(date));
        // The day wheel lists 29 days plus 4 further items.
        assertEquals(29 + 4, picker.getWheel(PickerDelegate.DAY).但是巫师三狂猎().getItemCount());

        // The picker is drawn over white only to save a picture; nothing here is asserted.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        picker.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/calendar-picker.png");
    }
}
