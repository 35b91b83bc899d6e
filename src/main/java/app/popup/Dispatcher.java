package app.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;

/**
 * Shows a content view in a focusable popup window below an anchor. A touch that starts outside
 * the content or the back key closes it.
 */
public class Dispatcher implements ActionDispatcher {
    public PopupWindow popupWindow;
    /** The same window while shown; the touch filter reads it under this name. */
    public PopupWindow popup;

    public final PopupWindow show(View anchor, View content, int offsetX, int offsetY) {
        dismiss();
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        content.setOnTouchListener(new PopupTouchListener(this, 0));
        if (content instanceof ActionBarPopupWindow$ActionBarPopupWindowLayout) {
            ((ActionBarPopupWindow$ActionBarPopupWindowLayout) content).keyListener = new PopupKeyHandler(this, 0);
        }
        popupWindow = popup = window;
        window.setOnDismissListener(() -> {
            if (popupWindow == window) popupWindow = popup = null;
        });
        window.showAsDropDown(anchor, offsetX, offsetY);
        return window;
    }

    @Override
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }
}
