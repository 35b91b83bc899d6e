/*
 * Global-layout listener that asks the keyboard visibility detector to recompute its height each
 * time the view tree finishes a layout pass.
 */
package app.ui.animation;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityDetector host;

    public LayoutListener(KeyboardVisibilityDetector detector) {
        this.host = detector;
    }

    @Override
    public final void onGlobalLayout() {
        this.host.updateHeight();
    }
}
