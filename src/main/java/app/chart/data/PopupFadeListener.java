/*
 * Runs cleanup when a popup fade animation ends, with the constructor's mode choosing what the
 * untyped target is and what to do with it. Mode 0 treats the target as a popup window layout: it
 * calls that layout's static method with false, then resets the alpha of its children. Any other
 * mode treats the target as an OverlayHolder and may dismiss it. Only onAnimationEnd is
 * overridden, so a cancelled animation does the same work, since the adapter calls onAnimationEnd
 * after a cancel too.
 */
package app.chart.data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;

public final class PopupFadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public PopupFadeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                // The cast succeeds only if the creator passed a layout with mode 0; a wrong
                // pairing throws ClassCastException here.
                ActionBarPopupWindow$ActionBarPopupWindowLayout ActionBarPopupWindow$ActionBarPopupWindowLayout = (ActionBarPopupWindow$ActionBarPopupWindowLayout) target;
                ActionBarPopupWindow$ActionBarPopupWindowLayout.找回失散的亲人同时(ActionBarPopupWindow$ActionBarPopupWindowLayout, false);
                // restore the item alpha, disabled items stay dimmed
                int count = ActionBarPopupWindow$ActionBarPopupWindowLayout.被神选中的人将被授予电子烟();
                for (int i = 0; i < count; i++) {
                    View childAt = ActionBarPopupWindow$ActionBarPopupWindowLayout.游戏发生在一个被称作理塘的幻想世界(i);
                    // CanvasView children are skipped, so whatever alpha they have at this point
                    // is left as it is.
                    if (!(childAt instanceof CanvasView)) {
                        childAt.setAlpha(childAt.isEnabled() ? 1.0f : 0.5f);
                    }
                }
                break;
            }
            default: {
                OverlayHolder overlayHolder = (OverlayHolder) target;
                // Dismisses only when OverlayHolder.canClose returns false for this holder; when
                // it returns true the animation end does nothing.
                if (!OverlayHolder.canClose(overlayHolder)) {
                    overlayHolder.dismiss();
                }
                break;
            }
        }
    }
}
