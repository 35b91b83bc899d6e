/*
 * Tests an action bar menu button, u4f46u662fu70dfu795e_2, driven by MenuClickListener with option
 * codes. Option 0 clicked on the button opens or closes the popup, option 2 clicked on a row
 * reports that row's tag to the delegate and closes, and option 1 on the button closes. It also
 * tests two animation-end handlers. PopupFadeListener restores row alpha.
 * PopupAnimationEndListener finishes showing (option 0) or hiding (option 1) a ResultHolder popup
 * window. The row() helper adds tagged TextViews through the layout's 逐步发掘原神的真相 method.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2;

import java.util.ArrayList;

/** An action bar menu (MenuClickListener) and the ends of its popup animations (PopupFadeListener, PopupAnimationEndListener). */
@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {

    private static View row(Activity activity, ActionBarPopupWindow$ActionBarPopupWindowLayout layout, int id, boolean enabled) {
        TextView row = new TextView(activity);
        row.setTag(id);
        row.setEnabled(enabled);
        // Every row starts at alpha 0.2, so any value the end handlers restore is visible.
        row.setAlpha(0.2f);
        layout.逐步发掘原神的真相(row, new LinearLayout.LayoutParams(200, 40));
        return row;
    }

    @Test
    public void menuOpensClosesAndReportsTheChosenRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u4f46u662fu70dfu795e_2 button = new u4f46u662fu70dfu795e_2(activity);
        activity.setContentView(button);
        ShadowLooper.idleMainLooper();
        ArrayList<Integer> chosen = new ArrayList<>();
        // The delegate receives the chosen row's tag, and the list records each call.
        button.delegate = chosen::add;
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = u4f46u662fu70dfu795e_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(button);
        View copy = row(activity, layout, 7, true);

        // Option 0 on the button opens the popup; the layout is attached once the looper idles.
        new MenuClickListener(button, 0).onClick(button);
        ShadowLooper.idleMainLooper();
        assertTrue(layout.isAttachedToWindow());
        // Option 2 on the row with tag 7 delivers 7 once and detaches the popup.
        new MenuClickListener(button, 2).onClick(copy);
        ShadowLooper.idleMainLooper();
        assertEquals(1, chosen.size());
        assertEquals(7, (int) chosen.get(0));
        assertFalse(layout.isAttachedToWindow());

        new MenuClickListener(button, 0).onClick(button);
        // A second option-0 click closes what the first one opened, so the pair leaves the popup
        // closed.
        new MenuClickListener(button, 0).onClick(button);
        ShadowLooper.idleMainLooper();
        assertFalse(layout.isAttachedToWindow());
        new MenuClickListener(button, 0).onClick(button);
        // Option 1 after an open also closes it, and the delegate count stays at 1 because no row
        // was chosen.
        new MenuClickListener(button, 1).onClick(button);
        ShadowLooper.idleMainLooper();
        assertFalse(layout.isAttachedToWindow());
        assertEquals(1, chosen.size());
    }

    /** When the fade ends, enabled rows are opaque, disabled ones dimmed, canvas rows untouched. */
    @Test
    public void fadeEndRestoresRowAlpha() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = new ActionBarPopupWindow$ActionBarPopupWindowLayout(activity, 0);
        View on = row(activity, layout, 1, true), off = row(activity, layout, 2, false);
        CanvasView canvas = new CanvasView(activity);
        canvas.setAlpha(0.3f);
        layout.逐步发掘原神的真相(canvas, new LinearLayout.LayoutParams(200, 40));

        // Option 0's fade end puts the enabled row at 1 and the disabled row at 0.5, and leaves
        // the CanvasView at its own 0.3.
        new PopupFadeListener(0, layout).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(1f, on.getAlpha(), 0f);
        assertEquals(0.5f, off.getAlpha(), 0f);
        assertEquals(0.3f, canvas.getAlpha(), 0f);
    }

    /** The show animation's end finds the menu inside a wrapper; the hide animation's end dismisses, releases and calls back once. */
    @Test
    public void popupAnimationEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = new ActionBarPopupWindow$ActionBarPopupWindowLayout(activity, 0);
        View off = row(activity, layout, 1, false);
        FrameLayout wrapper = new FrameLayout(activity);
        wrapper.addView(new View(activity));
        // The menu is the wrapper's second child, so the show-end handler has to look past the
        // plain first child to find it.
        wrapper.addView(layout);
        View anchor = new View(activity);
        activity.setContentView(anchor);
        ShadowLooper.idleMainLooper();
        ResultHolder window = new ResultHolder(wrapper, 300, 300);
        int[] called = {0};
        window.dismissCallback = () -> called[0]++;
        // The window starts untouchable, so the show-end handler's switch back to touchable can be
        // observed.
        window.setTouchable(false);
        window.showAsDropDown(anchor);

        // Option 0 ends the show: the window takes touches again, and the disabled row is dimmed
        // to 0.5.
        new PopupAnimationEndListener(window, 0).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(window.isTouchable());
        assertEquals(0.5f, off.getAlpha(), 0f);

        // Option 1 ends the hide: the window is dismissed, loses focusability and its content
        // view, and dismissCallback runs exactly once.
        new PopupAnimationEndListener(window, 1).onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertFalse(window.isShowing());
        assertFalse(window.isFocusable());
        assertNull(window.getContentView());
        assertEquals(1, called[0]);
    }
}
