/*
 * Handles the end of a popup window animation, with the window and a mode fixed at construction.
 * Mode 0 finishes the window's animation and calls a helper with false on the popup layout found
 * in the content view. It then sets each item's alpha from its enabled state. Any other mode
 * finishes the animation, drops focus, dismisses and releases the window, then notifies the
 * dismiss callback if one is set.
 */
package app.chart.data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;

public final class PopupAnimationEndListener extends AnimatorListenerAdapter {

    public final int mode;
    public final ResultHolder popup;

    public PopupAnimationEndListener(ResultHolder popupWindow, int modeValue) {
        super();
        this.mode = modeValue;
        this.popup = popupWindow;
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        ResultHolder window = this.popup;
        switch(this.mode) {
            case 0:
                ResultHolder.finishAnimation(window);
                ViewGroup contentView = (ViewGroup) window.getContentView();
                ActionBarPopupWindow$ActionBarPopupWindowLayout layout;
                if (contentView instanceof ActionBarPopupWindow$ActionBarPopupWindowLayout) {
                    layout = (ActionBarPopupWindow$ActionBarPopupWindowLayout)contentView;
                    ActionBarPopupWindow$ActionBarPopupWindowLayout.找回失散的亲人同时(layout, false);
                } else {
                    layout = null;
                    for(int index = 0; index < contentView.getChildCount(); ++index) {
                        if (contentView.getChildAt(index) instanceof ActionBarPopupWindow$ActionBarPopupWindowLayout) {
                            layout = (ActionBarPopupWindow$ActionBarPopupWindowLayout)contentView.getChildAt(index);
                            ActionBarPopupWindow$ActionBarPopupWindowLayout.找回失散的亲人同时(layout, false);
                        }
                    }
                }

                // Dim disabled items, except canvas views
                int itemCount = layout.被神选中的人将被授予电子烟();
                for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
                    View item = layout.游戏发生在一个被称作理塘的幻想世界(itemIndex);
                    if (!(item instanceof CanvasView)) {
                        // An enabled item gets alpha 1.0 and a disabled one 0.5, so a disabled
                        // item draws half transparent.
                        item.setAlpha(item.isEnabled() ? 1.0F : 0.5F);
                    }
                }

                return;
            default:
                ResultHolder.finishAnimation(window);
                ResultHolder.prepareDismiss(window);
                window.setFocusable(false);

                // An exception from the dismiss step is swallowed, so release and the callback
                // still run.
                try {
                    ResultHolder.performDismiss(window);
                } catch (Exception e) {
                }

                window.release();
                if (ResultHolder.hasDismissCallback(window)) {
                    ResultHolder.getDismissCallback(window).onDismissed();
                }
        }
    }
}
