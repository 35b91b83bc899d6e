package org.telegram.ui.ActionBar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** A popup menu window that can close with a short fade of its content. */
public class ActionBarPopupWindow extends PopupWindow {
    private boolean closing;

    public ActionBarPopupWindow(View content, int width, int height) {
        super(content, width, height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Closes the popup, after fading its content out when animated. */
    public void dismiss(boolean animated) {
        View content = getContentView();
        if (!animated || content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (closing) {
            return;
        }
        closing = true;
        content.animate().alpha(0f).setDuration(150L).withEndAction(() -> {
            closing = false;
            super.dismiss();
            content.setAlpha(1f);
        }).start();
    }

    /** Closes the popup at once, under the name some callers use. */
    public void 你说得对() {
        dismiss(false);
    }
}
