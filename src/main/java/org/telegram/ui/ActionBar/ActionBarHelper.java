package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;
import app.chart.data.SheetBase;
import app.chart.data.ShooterGame;

/**
 * A menu row: its title, themed colours and a pressed highlight. A tap on it can move a pager or
 * tab host to the page in the tapped view's tag, and bring its call sheet back to its owner.
 */
public class ActionBarHelper extends FrameLayout {
    public interface Pager {
        void setPage(int page);
    }

    public interface TabHost {
        void selectTab(int tab);
    }

    public final TextView textView;
    public SheetBase dialog;
    public ViewGroup owner;
    public Pager pager;
    public TabHost tabHost;
    private View game;

    public ActionBarHelper(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 18, 0, 18, 0));
        reset();
    }

    public static SheetBase getDialog(ActionBarHelper helper) {
        return helper.dialog;
    }

    public static ViewGroup getOwner(ActionBarHelper helper) {
        return helper.owner;
    }

    public static Pager getPager(ActionBarHelper helper) {
        return helper.pager;
    }

    public static TabHost getTabHost(ActionBarHelper helper) {
        return helper.tabHost;
    }

    /** Whether the call sheet sits in its owner. */
    public static boolean isAttached(ActionBarHelper helper) {
        return helper.dialog != null && helper.owner != null && helper.dialog.getParent() == helper.owner;
    }

    /** Takes the call sheet out of wherever it sits. */
    public static void detach(ActionBarHelper helper) {
        if (helper.dialog != null && helper.dialog.getParent() instanceof ViewGroup) {
            helper.dialog.dismiss();
        }
    }

    /** Shows the game's board in the row, in place of one shown before. */
    public static void attachGame(ActionBarHelper helper, ShooterGame game) {
        if (helper.game != null) {
            helper.removeView(helper.game);
        }
        helper.game = game;
        helper.addView(game, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
    }

    /** Back to the default theme colours, with no highlight. */
    public void reset() {
        textView.setTextColor(ColorUtil.getColor(ColorUtil.KEY_ITEM));
        setForeground(null);
        setBackground(null);
    }

    public void setTextColor(int color, boolean animated) {
        if (animated) {
            textView.animate().alpha(0.5f).setDuration(80).withEndAction(() -> textView.animate().alpha(1f).setDuration(80).start()).start();
        }
        textView.setTextColor(color);
    }

    /** Colour laid over the row while it is pressed. */
    public void setSelectorColor(int color) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        setForeground(selector);
    }
}
