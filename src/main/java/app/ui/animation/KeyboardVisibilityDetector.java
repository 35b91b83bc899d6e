/*
 * Tracks the on-screen keyboard's height as the view's height minus the bottom of the window's
 * visible display frame, and reports it to a Callback. updateHeight does the measuring and calls
 * checkAndNotify only when the height differs from the last measurement. A layout listener and a
 * layout-change listener are both handed this detector. While locked, measuring stops and the last
 * height is kept. Once set, keyboardVisible holds back notifications until the height reaches the
 * threshold again.
 */
package app.ui.animation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import listeners.LayoutChangeListener;

public class KeyboardVisibilityDetector {
    public final View view;

    public int keyboardHeight;
    public int previousHeight;
    public boolean keyboardVisible;
    public final Rect visibleFrame = new Rect();
    public final Callback callback;
    public boolean locked;
    public final LayoutChangeListener layoutChangeListener;
    public final LayoutListener globalLayoutListener = new LayoutListener(this);

    public KeyboardVisibilityDetector(View view, Callback callback) {
        this.layoutChangeListener = new LayoutChangeListener(2, this);

        this.view = view;
        this.callback = callback;

        // Both listeners are added here only if the view is already attached; the attach-state
        // listener below is added in every case.
        if (view.isAttachedToWindow()) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);

            view.addOnLayoutChangeListener(layoutChangeListener);
        }

        view.addOnAttachStateChangeListener(new DataSet(this, view));
    }

    public final boolean isKeyboardShown() {
        // Counts as shown when the height exceeds sumWithOffset(20) plus the navigation bar
        // height, or while keyboardVisible is set.
        return this.keyboardHeight > Dispatcher.sumWithOffset(20.0F) + Dispatcher.navigationBarHeight
                || this.keyboardVisible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;

        // Unlocking re-measures at once; locking makes this call return early.
        updateHeight();
    }

    public final void checkAndNotify() {
        if (this.keyboardVisible) {
            // While the flag is set, a height below the threshold is dropped without a callback;
            // otherwise the flag clears and the callback gets the height.
            if (this.keyboardHeight < Dispatcher.sumWithOffset(20.0F) + Dispatcher.navigationBarHeight) {
                return;
            }
            this.keyboardVisible = false;
        }

        if (this.callback != null) {
            this.callback.onKeyboardHeightChanged(this.keyboardHeight);
        }
    }

    public final void updateHeight() {
        if (this.locked) {
            return;
        }

        // The keyboard height is the part of the view below the visible window frame
        Rect visibleFrame = this.visibleFrame;
        this.view.getWindowVisibleDisplayFrame(visibleFrame);
        int calculatedHeight = this.view.getHeight() - visibleFrame.bottom;

        this.keyboardHeight = calculatedHeight;
        // A view 2000 high with a frame bottom of 1200 gives 800; a second call that measures 800
        // again does not notify.
        boolean heightChanged = previousHeight != calculatedHeight;
        this.previousHeight = calculatedHeight;
        if (heightChanged) {
            checkAndNotify();
        }
    }
}
