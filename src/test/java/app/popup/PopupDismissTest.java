/*
 * Shows popups through a Dispatcher, anchored on a view in an activity that is created on first
 * use, and checks three ways of closing them. show lays the content out at 200×100, so the touch
 * test has known bounds. The tests check that only a first back press closes the popup, that a
 * down outside the content closes it without being consumed, and that only the second form of the
 * close listener writes "verifyLinkTip" to the "mainconfig" preferences.
 */
package app.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;

/** Closing a shown popup: back key (PopupKeyHandler), touch outside (PopupTouchListener), a close button (PopupDismissClickListener). */
@RunWith(RobolectricTestRunner.class)
public class PopupDismissTest {

    /**
     * Created by whichever of show or activityContext runs first in a test, and reused after that.
     */
    private Activity activity;
    private View anchor;

    private PopupWindow show(Dispatcher popups, View content) {
        if (activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            anchor = new View(activity);
            activity.setContentView(anchor);
            // Idling lets the content view attach before any popup is anchored to it.
            ShadowLooper.idleMainLooper();
        }
        PopupWindow window = popups.show(anchor, content, 0, 0);
        // Fixed bounds of 0,0 to 200,100 make (50, 50) inside and x 500 outside for the touch
        // listener.
        content.layout(0, 0, 200, 100);
        return window;
    }

    private static MotionEvent down(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void backKeyClosesOnlyOnItsFirstPress() {
        Dispatcher popups = new Dispatcher();
        ActionBarPopupWindow$ActionBarPopupWindowLayout menu = new ActionBarPopupWindow$ActionBarPopupWindowLayout(activityContext(), 0);
        PopupWindow window = show(popups, menu);
        // A back press with repeat count 1 does not close the popup, and neither does the menu
        // key.
        menu.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(window.isShowing());
        // A plain back down with repeat count 0 closes the window and clears the dispatcher's
        // popup field.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(window.isShowing());
        assertNull(popups.popup);
        // Calling the handler again when no popup is left must not throw.
        new PopupKeyHandler(popups, 1).dismissPopupOnBack(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Uses the same first-use setup as show, so either method may be called first.
     */
    private Context activityContext() {
        if (activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            anchor = new View(activity);
            activity.setContentView(anchor);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** A touch starting outside closes; inside, or a move, does not; the touch is never consumed. */
    @Test
    public void touchOutsideCloses() {
        Dispatcher popups = new Dispatcher();
        View content = new View(activityContext());
        PopupWindow window = show(popups, content);
        PopupTouchListener listener = new PopupTouchListener(popups, 1);
        // (50, 50) lies inside the 200×100 content, so the popup stays and the listener returns
        // false.
        assertFalse(listener.onTouch(content, down(50, 50)));
        // Only a down can close the popup; a move far outside leaves it showing.
        assertFalse(listener.onTouch(content, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, 500, 0)));
        assertTrue(window.isShowing());
        // A down at x 500 is outside, so the popup closes even though the listener still returns
        // false.
        assertFalse(listener.onTouch(content, down(500, 50)));
        assertFalse(window.isShowing());
        // A second outside down, when the popup is already gone, must return false without
        // failing.
        assertFalse(listener.onTouch(content, down(500, 50)));
    }

    /** The close button of the link tip closes it and, in its second form, remembers the tip was seen. */
    @Test
    public void closeButtonRemembersTheTip() {
        Dispatcher popups = new Dispatcher();
        PopupWindow window = show(popups, new View(activityContext()));
        // Form 0 closes the popup and leaves the preference unset.
        new PopupDismissClickListener(popups, 0).onClick(null);
        assertFalse(window.isShowing());
        assertFalse(activity.getSharedPreferences("mainconfig", 0).getBoolean("verifyLinkTip", false));
        window = show(popups, new View(activity));
        // Form 1 closes the popup and also stores "verifyLinkTip" as true.
        new PopupDismissClickListener(popups, 1).onClick(null);
        assertFalse(window.isShowing());
        assertTrue(activity.getSharedPreferences("mainconfig", 0).getBoolean("verifyLinkTip", false));
    }
}
