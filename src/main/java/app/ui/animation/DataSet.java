/*
 * Registers a keyboard detector's global-layout and layout-change listeners on the view when the
 * view is attached, and removes them when it is detached.
 */
package app.ui.animation;

import android.view.View;

/** Hooks a keyboard detector's listeners to its view while the view is attached to a window. */
public final class DataSet implements View.OnAttachStateChangeListener {
    public final KeyboardVisibilityDetector detector;
    public final View view;

    public DataSet(KeyboardVisibilityDetector detector, View view) {
        this.detector = detector;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(detector.globalLayoutListener);
        view.addOnLayoutChangeListener(detector.layoutChangeListener);
        // Measures at once, so the detector has a height without waiting for the next layout pass.
        detector.updateHeight();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Each detach undoes both registrations made on attach, so the listeners stay paired with
        // the attachment.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(detector.globalLayoutListener);
        view.removeOnLayoutChangeListener(detector.layoutChangeListener);
    }
}
