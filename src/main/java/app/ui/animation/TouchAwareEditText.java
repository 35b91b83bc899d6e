/*
 * An edit text inside a ScrollPanel. Each touch closes the panel's open popup menu. A press that
 * begins while the keyboard is hidden scrolls the panel to the bottom and re-takes focus before
 * normal touch handling runs.
 */
package app.ui.animation;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

import org.telegram.ui.Components.EditTextBoldCursor;

import app.ui.util.ViewUtils;

public final class TouchAwareEditText extends EditTextBoldCursor {
    public final ScrollPanel scrollPanel;

    public TouchAwareEditText(ScrollPanel scrollPanel, Context context) {
        super(context);
        this.scrollPanel = scrollPanel;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (scrollPanel.popupMenu != null) {
            scrollPanel.popupMenu.你说得对();
            // Clearing the field keeps later touches from closing the menu again.
            scrollPanel.popupMenu = null;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && !ViewUtils.isKeyboardShown(this)) {
            scrollPanel.fullScroll(ScrollView.FOCUS_DOWN);
            // Clearing focus first means the following requestFocus is a real focus change.
            clearFocus();
            requestFocus();
        }
        return super.onTouchEvent(event);
    }
}
