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
    /** The form's action button, hidden while rows fade out. */
    public final ActionButton action;
    /** Run once removed rows are gone. */
    public Runnable pending;
    /** Set when the form is to scroll to its end after rows are removed. */
    public boolean hasFocus;
    /** The action button as a panel group hides and shows it, and that group's run-after and scroll-down-after flag. */
    public final ActionButton scrollHelper;
    public Runnable postScrollAction;
    public boolean delayedAction;

    /** A round button that shows and hides with a short scale animation. */
    public static class ActionButton extends android.widget.ImageView {
        public ActionButton(Context context) {
            super(context);
        }

        public void setScrollFlag(boolean visible) {
            setVisible(visible);
        }

        public void setVisible(boolean visible) {
            animate().cancel();
            setVisibility(VISIBLE);
            float to = visible ? 1.0F : 0.0F;
            animate().alpha(to).scaleX(to).scaleY(to).setDuration(150).withEndAction(() -> setVisibility(visible ? VISIBLE : INVISIBLE)).start();
        }
    }

    public ScrollPanel(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        action = scrollHelper = new ActionButton(context);
        action.setImageResource(android.R.drawable.ic_menu_send);
        content.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
