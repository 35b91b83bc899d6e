package app.ui.animation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.telegram.ui.ActionBar.ActionBarPopupWindow;

/**
 * A scrolling form (its rows go into content) that may have one popup menu open over it; the
 * form's text field closes that menu when touched.
 */
public class ScrollPanel extends ScrollView {
    public final LinearLayout content;
    /** The open popup menu, or null. */
    public ActionBarPopupWindow popupMenu;

    public ScrollPanel(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Opens menu under anchor, closing the one open before. */
    public ActionBarPopupWindow showMenu(View menu, View anchor) {
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        popupMenu = new ActionBarPopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.showAsDropDown(anchor, 0, 0, Gravity.START);
        return popupMenu;
    }
}
