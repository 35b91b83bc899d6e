package org.telegram.ui.Components;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu with sub-menus: child 0 is the main menu, later children are sub-menus stacked over it.
 * One is shown at a time; going back slides the shown sub-menu out and returns to the main menu,
 * or, from the main menu, runs the root back action.
 */
public class Pj extends FrameLayout {

    private Runnable onRootBack;
    private int foreground;

    public Pj(Context context) {
        super(context);
    }

    /** Sets what going back from the main menu does. */
    public void 游戏发生在一个被称作理塘的幻想世界(Runnable onRootBack) {
        this.onRootBack = onRootBack;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) != foreground) {
            child.setVisibility(GONE);
        }
    }

    /** Slides in the sub-menu at index over the main menu. */
    public void openForeground(int index) {
        if (index <= 0 || index >= getChildCount() || index == foreground) {
            return;
        }
        View main = getChildAt(0);
        View sub = getChildAt(index);
        if (foreground != 0) {
            getChildAt(foreground).setVisibility(GONE);
        }
        foreground = index;
        sub.setVisibility(VISIBLE);
        sub.setTranslationX(getWidth());
        sub.animate().translationX(0).setDuration(200)
                .setInterpolator(CubicBezierInterpolator.DEFAULT)
                .withEndAction(() -> main.setVisibility(GONE)).start();
    }

    /** Goes back one level; true when a sub-menu was closed. */
    public boolean closeForeground() {
        if (foreground == 0) {
            if (onRootBack != null) {
                onRootBack.run();
            }
            return false;
        }
        View sub = getChildAt(foreground);
        View main = getChildAt(0);
        foreground = 0;
        main.setVisibility(VISIBLE);
        main.setAlpha(0f);
        main.animate().alpha(1f).setDuration(150).start();
        sub.animate().translationX(getWidth()).setDuration(200)
                .setInterpolator(CubicBezierInterpolator.DEFAULT)
                .withEndAction(() -> {
                    sub.setVisibility(GONE);
                    sub.setTranslationX(0);
                }).start();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && foreground != 0) {
            return closeForeground();
        }
        return super.dispatchKeyEvent(event);
    }
}
