/*
 * Builds a bottom-sheet dialog from a vertical LinearLayout holding a drag handle, a title hidden
 * until bindTitle gives text, and item rows added by attachItems. Colours come from the PageStore
 * when one is given, else from the default theme. Tapping a row calls the listener set through
 * attachMenu with the row's index, then dismisses. The colour setters act on the window when it
 * exists. show anchors the window at the bottom, full width, and applies the stored navigation
 * colour.
 */
package app.chart.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A menu sheet at the bottom of the screen: a title and a list of items; tapping an item tells the
 * listener its index and closes the sheet. Null items leave their index unused.
 */
public final class PanelListener extends Dialog {
    public final PageStore pageStore;
    /** Whether the sheet draws under the navigation bar, taking its colour. */
    public boolean scrollNavBar;

    private final LinearLayout container;
    private final TextView titleView;
    private final View handle;
    private final ArrayList<TextView> itemViews = new ArrayList<>();
    private DialogInterface.OnClickListener listener;
    private int navigationColor;
    private boolean darkNavigation;

    public PanelListener(Context context, PageStore pageStore, boolean focusable) {
        super(context);
        this.pageStore = pageStore;
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        container.setPadding(0, pad, 0, pad);
        handle = new View(context);
        handle.setBackgroundColor(0x33000000);
        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(dp(36), dp(4));
        handleParams.gravity = Gravity.CENTER_HORIZONTAL;
        handleParams.bottomMargin = pad;
        container.addView(handle, handleParams);
        titleView = new TextView(context);
        titleView.setPadding(dp(16), pad, dp(16), pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleView.setTextColor(color(ColorUtil.TEXT_COLOR_KEY));
        titleView.setVisibility(View.GONE);
        container.addView(titleView);
        container.setBackgroundColor(color(ColorUtil.COLOR_BACKGROUND));
        setContentView(container);
        if (!focusable && getWindow() != null) {
            // For a sheet that is not meant to take text input, this flag inverts how the window
            // interacts with the input method, so it does not claim the keyboard.
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    private int color(int key) {
        // A null PageStore falls back to the key's default theme colour.
        return pageStore != null ? pageStore.getColor(key) : ColorUtil.getColor(key);
    }

    private int dp(float value) {
        // This rounds up, so a fractional pixel becomes a whole one; 8 dp at density 2.625 is
        // exactly 21 px, while 36 dp gives 94.5, rounded to 95.
        return (int) Math.ceil(getContext().getResources().getDisplayMetrics().density * value);
    }

    /** Hides the drag handle above the title. */
    public void hideMenu() {
        handle.setVisibility(View.GONE);
    }

    public static void bindTitle(PanelListener panel, CharSequence title) {
        panel.titleView.setText(title);
        // A null title hides the row so it takes no space; an empty string still shows it.
        panel.titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    /** Large bold title, or the small grey one. */
    public static void initialize(PanelListener panel, boolean bigTitle) {
        panel.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bigTitle ? 20 : 14);
        panel.titleView.setTypeface(bigTitle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void attachItems(PanelListener panel, CharSequence[] items) {
        // Rows from an earlier call are removed first, so a second call replaces the list instead
        // of appending to it; the handle and title stay in place.
        for (TextView view : panel.itemViews) {
            panel.container.removeView(view);
        }
        panel.itemViews.clear();
        for (int i = 0; i < items.length; i++) {
            TextView view = new TextView(panel.getContext());
            // The index is copied into a final local because the click lambda can capture only
            // effectively final values.
            final int index = i;
            view.setText(items[i]);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            view.setTextColor(panel.color(ColorUtil.TEXT_COLOR_KEY));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(panel.dp(21), 0, panel.dp(21), 0);
            view.setMinHeight(panel.dp(48));
            // A null item still gets a row, kept GONE, so each later row's index matches its
            // position in the array.
            view.setVisibility(items[i] == null ? View.GONE : View.VISIBLE);
            view.setOnClickListener(v -> panel.onItemClick(index));
            panel.container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            panel.itemViews.add(view);
        }
    }

    public static void attachMenu(PanelListener panel, DialogInterface.OnClickListener listener) {
        panel.listener = listener;
    }

    private void onItemClick(int index) {
        // The listener runs before dismiss, so it acts while the sheet is still open; with no
        // listener a tap only closes the sheet.
        if (listener != null) {
            listener.onClick(this, index);
        }
        dismiss();
    }

    /** Colours item index's text; -1 is white. */
    public void setItem(int index, int textColor, int iconColor) {
        // An index outside the rows does nothing; hidden rows of null items still count toward the
        // indices.
        if (index >= 0 && index < itemViews.size()) {
            TextView view = itemViews.get(index);
            view.setTextColor(textColor);
            view.setCompoundDrawableTintList(android.content.res.ColorStateList.valueOf(iconColor));
        }
    }

    /** Background colour of the sheet. */
    public void setColor(int color) {
        container.setBackgroundColor(color);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /** Colour of the navigation bar under the sheet. */
    public void setColorV(int color) {
        navigationColor = color;
        // Without scrollNavBar the colour is only stored; show applies it later if scrollNavBar
        // has been set by then.
        if (scrollNavBar && getWindow() != null) {
            getWindow().setNavigationBarColor(color);
        }
    }

    /** Colour of the title. */
    public void setColorX(int color) {
        titleView.setTextColor(color);
    }

    /** Whether the sheet uses its dark look: dark navigation bar with light buttons. */
    public void setFlag(boolean dark) {
        darkNavigation = dark;
        if (getWindow() != null) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Clearing the light-navigation-bar flag gives light buttons, and setting it gives
            // dark ones; all other visibility bits are kept.
            flags = dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Gravity and layout are set on every show, before super.show, so the window sits at
            // the bottom at full width and as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A stored colour of 0 is treated as not set, and the window keeps its current
            // navigation bar colour.
            if (scrollNavBar && navigationColor != 0) {
                window.setNavigationBarColor(navigationColor);
            }
        }
        super.show();
    }
}
