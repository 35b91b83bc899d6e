package actionbar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.chart.data.BanInfo;
import base.BaseSheet;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A bottom sheet that moves as a whole: container wraps containerView once the sheet is shown, so
 * the sheet can be shifted (for the keyboard) without relaying its content. It keeps the keyboard
 * state its subclass measures, and its background colour, dimming and navigation bar inset.
 */
public class BottomSheet extends BaseSheet {
    public final int currentAccount = AccountHolder2.currentAccount;
    public final FrameLayout container;
    public boolean keyboardVisible;
    public int keyboardHeight;
    public boolean useSmoothKeyboard;
    /** The sheet reaches under the navigation bar; its content is padded by the bar's height. */
    public boolean occupyNavigationBar;
    private int backgroundColor;
    private boolean dimmed = true;

    public BottomSheet(Context context, BanInfo resourcesProvider, boolean focusable) {
        super(context, resourcesProvider, focusable);
        container = new FrameLayout(context);
    }

    public static BanInfo getThemeRoot(BottomSheet sheet) {
        return sheet.resourcesProvider;
    }

    public static BanInfo getThemeHolder(BottomSheet sheet) {
        return sheet.resourcesProvider;
    }

    public static int getCurrentAccount(BottomSheet sheet) {
        return sheet.currentAccount;
    }

    /** The account the sheet works for. */
    public static int getAccountOrdinal(BottomSheet sheet) {
        return sheet.currentAccount;
    }

    public static int getPaddingStart(BottomSheet sheet) {
        return sheet.backgroundPaddingLeft;
    }

    /** The inset at the sheet's other side (it is as wide as the start one). */
    public static int getPaddingBottom(BottomSheet sheet) {
        return sheet.backgroundPaddingLeft;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        containerView.setBackgroundColor(color);
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        applyDim();
    }

    private void applyDim() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (dimmed) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) containerView.getParent();
        ViewGroup.LayoutParams params = containerView.getLayoutParams();
        root.removeView(containerView);
        container.addView(containerView, params);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        containerView.setBackgroundColor(backgroundColor);
        if (occupyNavigationBar) {
            containerView.setPadding(containerView.getPaddingLeft(), containerView.getPaddingTop(), containerView.getPaddingRight(), Dispatcher.endPadding);
        }
        applyDim();
    }

    /** Height the content may use. */
    public int getAvailableHeight() {
        return containerView.getMeasuredHeight();
    }

    /** Whether the content is scrolled to its top (a downward drag may then close the sheet). */
    public boolean isAtTop() {
        return true;
    }

    @Override
    public boolean canDismissWithSwipe() {
        return isAtTop();
    }
}
