package app.chart.data;

import android.view.View;

import org.telegram.ui.Components.EditTextBoldCursor;

/**
 * Told when a menu item's search field opens (animateIn), closes (animateOut) or its text changes;
 * targetView is the view the search animations redraw.
 */
public abstract class AnimationBase {
    public View targetView;

    public void animateIn() {
    }

    public void animateOut() {
    }

    public void onTextChanged(EditTextBoldCursor field) {
    }
}
