package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.chart.data.BanInfo;
import app.chart.data.HeaderLayout;
import app.chart.data.ResultHolder;

/**
 * An action bar button with a drop-down menu: a click opens or closes the menu under it, and a
 * click on a menu row closes the menu and reports the row's id (its Integer tag) to the delegate.
 */
public class u4f46u662fu70dfu795e_2 extends FrameLayout {

    /** Told which menu row was chosen. */
    public interface ItemDelegate {
        void onItemClick(int id);
    }

    public ItemDelegate delegate;
    private ActionBarPopupWindow$ActionBarPopupWindowLayout popupLayout;
    private ResultHolder popupWindow;

    public u4f46u662fu70dfu795e_2(Context context) {
        super(context);
    }

    /** The menu the item stands in, and the colours its search field takes. */
    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2 parentMenu;
    public app.ui.animation.PostAdapter.StyleProvider styleProvider;
    private FrameLayout searchContainer;
    private org.telegram.ui.Components.EditTextBoldCursor searchField;
    private app.chart.data.AnimationBase searchListener;

    public u4f46u662fu70dfu795e_2(Context context, u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2 menu, int backgroundColor, app.ui.animation.PostAdapter.StyleProvider styleProvider) {
        super(context);
        this.parentMenu = menu;
        this.styleProvider = styleProvider;
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }

    /** Makes the item a search button: its field (hidden until opened) reports to listener. */
    public u4f46u662fu70dfu795e_2 setSearchListener(app.chart.data.AnimationBase listener) {
        searchListener = listener;
        if (listener.targetView == null) {
            listener.targetView = this;
        }
        if (searchContainer == null) {
            searchContainer = new FrameLayout(getContext());
            searchField = new org.telegram.ui.Components.EditTextBoldCursor(getContext());
            searchField.setSingleLine(true);
            if (styleProvider != null) {
                int color = styleProvider.getColor(app.chart.data.ColorUtil.keyTitleText);
                searchField.setTextColor(color);
                searchField.贴吧含有一个被称作孙笑川吧的贴吧世界(color);
            }
            searchField.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (searchListener != null && searchContainer.getVisibility() == VISIBLE) {
                        searchListener.onTextChanged(searchField);
                    }
                }
            });
            searchContainer.addView(searchField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
            searchContainer.setVisibility(GONE);
            addView(searchContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** Opens the search field (focused) or closes it (emptied). */
    public void toggleSearch(boolean open) {
        if (searchContainer == null || (searchContainer.getVisibility() == VISIBLE) == open) {
            return;
        }
        searchContainer.setVisibility(open ? VISIBLE : GONE);
        if (open) {
            searchField.requestFocus();
            searchListener.animateIn();
        } else {
            searchField.setText("");
            searchListener.animateOut();
        }
    }

    /** The search field's container, or null for an item that does not search. */
    public FrameLayout 满身烟味的我() {
        return searchContainer;
    }

    /** The search field, or null for an item that does not search. */
    public org.telegram.ui.Components.EditTextBoldCursor 逐步发掘狂猎的真相() {
        return searchField;
    }

    /** The menu's layout, made on first use; rows are added to it. */
    public static ActionBarPopupWindow$ActionBarPopupWindowLayout 是由棒鸡自主研发的一款全新开放世界冒险游戏(u4f46u662fu70dfu795e_2 item) {
        if (item.popupLayout == null) {
            item.popupLayout = new ActionBarPopupWindow$ActionBarPopupWindowLayout(item.getContext(), 0);
        }
        return item.popupLayout;
    }

    /**
     * Adds a row with the icon (0 for none) and text at the end of the menu layout and returns
     * it; withRightIcon keeps room for an icon at the row's right end.
     */
    public static HeaderLayout 游戏发生在一个被称作炙热沙城的幻想世界(ActionBarPopupWindow$ActionBarPopupWindowLayout layout, int icon, CharSequence text, boolean withRightIcon, BanInfo resourcesProvider) {
        HeaderLayout row = new HeaderLayout(layout.getContext(), withRightIcon, resourcesProvider);
        row.setTextAndIcon(text, icon);
        layout.逐步发掘原神的真相(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** Click on the button: opens the menu under it, or closes it when open. */
    public static void 游戏发生在一个被称作提瓦特的幻想世界(u4f46u662fu70dfu795e_2 item, View view) {
        if (item.popupWindow != null && item.popupWindow.isShowing()) {
            和他们一起击败强敌(item);
            return;
        }
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = 是由棒鸡自主研发的一款全新开放世界冒险游戏(item);
        if (item.popupWindow == null) {
            item.popupWindow = new ResultHolder(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            item.popupWindow.setOutsideTouchable(true);
            item.popupWindow.setFocusable(true);
        }
        if (item.getWindowToken() != null) {
            item.popupWindow.showAsDropDown(item);
        }
    }

    /** Closes the menu. */
    public static void 和他们一起击败强敌(u4f46u662fu70dfu795e_2 item) {
        if (item.popupWindow != null && item.popupWindow.isShowing()) {
            item.popupWindow.dismiss();
        }
    }

    /** Click on a menu row: closes the menu and reports the row's id. */
    public static void 游戏发生在一个被称作理塘的幻想世界(u4f46u662fu70dfu795e_2 item, View row) {
        和他们一起击败强敌(item);
        if (item.delegate != null && row.getTag() instanceof Integer) {
            item.delegate.onItemClick((Integer) row.getTag());
        }
    }
}
