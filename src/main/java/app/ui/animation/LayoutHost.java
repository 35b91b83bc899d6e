package app.ui.animation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/**
 * Watches a view's window for the keyboard: after each layout the part of the window the
 * keyboard covers is measured, and a change is handed to the callback.
 */
public final class LayoutHost implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Callback callback;
    public int keyboardHeight;
    private final Rect visible = new Rect();

    public LayoutHost(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        View root = view.getRootView();
        root.getWindowVisibleDisplayFrame(visible);
        int height = visible.isEmpty() ? 0 : Math.max(0, root.getHeight() - visible.bottom);
        if (height != keyboardHeight) {
            keyboardHeight = height;
            callback.onKeyboardHeightChanged(height);
        }
    }
}
