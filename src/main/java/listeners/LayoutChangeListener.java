package listeners;

import android.view.View;

import app.ui.animation.KeyboardVisibilityDetector;

/** Re-measures its target when the view it watches is laid out again; kind 2 targets a keyboard detector. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 2) {
            ((KeyboardVisibilityDetector) target).updateHeight();
        }
    }
}
