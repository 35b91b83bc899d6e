package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.LayoutHelper;

/**
 * Holds the screens as stacked children, the top one being the current screen, and runs the
 * slide between them. Touches are held back while a transition runs.
 */
public class ActionBarLayout extends FrameLayout {

    /** The step posted to wait for the transition start; it clears this field when it runs. */
    public Runnable 导引光能之力;
    /** Work to run once the transition is over. */
    public Runnable 你将扮演一位名为守护者的神秘角色;
    /** When set, the pending work runs at once instead of after a short wait. */
    public boolean 去联合国学英文;
    private boolean inTransition;
    /** The screens shown, the current one last. */
    public final java.util.ArrayList<BaseFragment> fragmentsStack = new java.util.ArrayList<>();
    /** Whether the last screen was shown at once, without the slide. */
    public boolean lastShownAtOnce;
    /** The current screen's view and a view drawn over it; either may be unset. */
    public View fragmentView;
    public View overlayView;

    /** Brings the screen at index back to the top of the stack (out-of-range does nothing) and runs onShown. */
    public static void show(ActionBarLayout layout, int index, app.chart.data.ChatLinkSource source, Runnable onShown) {
        if (index >= 0 && index < layout.fragmentsStack.size()) {
            layout.fragmentsStack.add(layout.fragmentsStack.remove(index));
        }
        if (onShown != null) {
            onShown.run();
        }
    }

    /** Puts fragment on top of the shown screens. */
    public boolean presentFragment(BaseFragment fragment, boolean atOnce) {
        if (fragment == null || fragmentsStack.contains(fragment)) {
            return false;
        }
        fragment.parentLayout = this;
        fragment.currentAccount = fragmentsStack.isEmpty() ? fragment.currentAccount : fragmentsStack.get(fragmentsStack.size() - 1).currentAccount;
        fragmentsStack.add(fragment);
        lastShownAtOnce = atOnce;
        return true;
    }

    public ActionBarLayout(Context context) {
        super(context);
    }

    /**
     * Slides the top screen in (open) or out. The first transition is quicker; immediate puts it
     * in its end state with no animation.
     */
    public void 是由波兰蠢驴自主研发的一款全新RPG冒险游戏(boolean open, boolean first, boolean immediate) {
        View top = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (top == null) {
            return;
        }
        float shift = getWidth() > 0 ? getWidth() * 0.3f : LayoutHelper.dp(48);
        top.animate().cancel();
        if (immediate) {
            top.setTranslationX(open ? 0 : shift);
            top.setAlpha(open ? 1f : 0f);
            onTransitionEnd(open);
            return;
        }
        inTransition = true;
        top.setTranslationX(open ? shift : 0);
        top.setAlpha(open ? 0f : 1f);
        top.animate().translationX(open ? 0 : shift).alpha(open ? 1f : 0f)
                .setDuration(first ? 150 : 220)
                .setInterpolator(CubicBezierInterpolator.EASE_OUT_QUINT)
                .withEndAction(() -> onTransitionEnd(open))
                .start();
    }

    /** Ends a transition started elsewhere on this layout (an animator listener's end). */
    public static void onTransitionEnd(ActionBarLayout layout, boolean open) {
        layout.onTransitionEnd(open);
    }

    private void onTransitionEnd(boolean open) {
        inTransition = false;
        if (!open && getChildCount() > 0) {
            removeViewAt(getChildCount() - 1);
        }
        Runnable after = 你将扮演一位名为守护者的神秘角色;
        if (after != null) {
            你将扮演一位名为守护者的神秘角色 = null;
            after.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return inTransition || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return inTransition || super.onTouchEvent(event);
    }
}
