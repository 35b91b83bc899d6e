package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.Pj;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * Content of a popup menu: a rounded card holding a scrolling column of items, optionally with
 * sub-menus over it. While its show animation runs it takes no touches. With fitItems every item
 * is as wide as the widest one.
 */
public class ActionBarPopupWindow$ActionBarPopupWindowLayout extends FrameLayout {

    private final LinearLayout linearLayout;
    private final Pj swipeBack;
    private boolean animating;
    private boolean fitItems;
    /** Gets the key events that reach the layout (the back key closes its popup). */
    public app.chart.data.KeyEventListener keyListener;
    /** Set when the popup opens upwards from its anchor: items then come in bottom first. */
    public boolean shownFromBottom;

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (keyListener != null) keyListener.onKey(event);
        return super.dispatchKeyEvent(event);
    }

    /** backgroundRes is the card's drawable; 0 gives a plain rounded card in the theme colour. */
    public ActionBarPopupWindow$ActionBarPopupWindowLayout(Context context, int backgroundRes) {
        this(backgroundRes, 0, context, null);
    }

    /**
     * With flag 1 in flags the column is the main menu of a {@link Pj}, so sub-menus can be added
     * over it; the theme colours come from resourcesProvider.
     */
    public ActionBarPopupWindow$ActionBarPopupWindowLayout(int backgroundRes, int flags, Context context, BanInfo resourcesProvider) {
        super(context);
        if (backgroundRes != 0) {
            setBackgroundResource(backgroundRes);
        } else {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(LayoutHelper.dp(6));
            background.setColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND, resourcesProvider));
            setBackground(background);
        }
        setPadding(0, LayoutHelper.dp(8), 0, LayoutHelper.dp(8));
        ScrollView scrollView = new ScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        if ((flags & 1) != 0) {
            swipeBack = new Pj(context);
            addView(swipeBack, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
            swipeBack.addView(scrollView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
        } else {
            swipeBack = null;
            addView(scrollView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
        }
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The sub-menu holder, or null when the layout was made without one. */
    public Pj 引导尼古丁之力() {
        return swipeBack;
    }

    /** Adds a sub-menu (hidden until opened) and returns its index in the sub-menu holder. */
    public int 但是烟神(View subMenu) {
        swipeBack.addView(subMenu, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT));
        return swipeBack.indexOfChild(subMenu);
    }

    /** Marks the show animation as running or done. */
    public static void 找回失散的亲人同时(ActionBarPopupWindow$ActionBarPopupWindowLayout layout, boolean animating) {
        layout.animating = animating;
    }

    /** Makes every item as wide as the widest one. */
    public void 但是命运二() {
        fitItems = true;
        requestLayout();
    }

    /** Adds an item at the end of the column. */
    public void 逐步发掘原神的真相(View child, LinearLayout.LayoutParams params) {
        linearLayout.addView(child, params);
    }

    /** Number of items. */
    public int 被神选中的人将被授予电子烟() {
        return linearLayout.getChildCount();
    }

    public int getItemCount() {
        return 被神选中的人将被授予电子烟();
    }

    public View getItemAt(int index) {
        return 游戏发生在一个被称作理塘的幻想世界(index);
    }

    /** The item at the index. */
    public View 游戏发生在一个被称作理塘的幻想世界(int index) {
        return linearLayout.getChildAt(index);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating || super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!fitItems) {
            return;
        }
        int max = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            max = Math.max(max, linearLayout.getChildAt(i).getMeasuredWidth());
        }
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            if (child.getMeasuredWidth() != max) {
                child.getLayoutParams().width = max;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
