/*
 * Wraps a PanelHost in a popup. The host holds a white rounded card with one row: the title as the
 * action view and an "i" info view. Each view's click goes to a ClickDispatcher2 built on the
 * host, and the integer tells the dispatcher which view fired. show(anchor) counts the showing in
 * the static code field, which all instances share, then drops the popup below the anchor.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import host.PanelHost;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A popup menu with one action: tapping the action runs callback and closes the popup; tapping
 * the info icon shows the action's hint.
 */
public class ClickTarget extends PopupWindow {
    /** How many of these popups have been shown. */
    public static int code;
    public final Runnable callback;
    public final CharSequence hint;
    public final PanelHost host;
    public final TextView actionView;
    public final TextView infoView;

    public ClickTarget(Context context, CharSequence title, CharSequence hint, Runnable callback) {
        super(context);
        this.callback = callback;
        this.hint = hint;
        host = new PanelHost(context, this);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadius(Dispatcher.sumWithOffset(6.0F));
        host.setBackground(bg);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Dispatcher.sumWithOffset(12.0F);
        actionView = new TextView(context);
        actionView.setText(title);
        actionView.setPadding(pad, pad, pad, pad);
        // Code 1 marks the action view; the info view below uses 0.
        actionView.setOnClickListener(new ClickDispatcher2(host, 1));
        row.addView(actionView);
        infoView = new TextView(context);
        infoView.setText("i");
        infoView.setPadding(pad, pad, pad, pad);
        infoView.setOnClickListener(new ClickDispatcher2(host, 0));
        row.addView(infoView);
        host.addView(row);
        setContentView(host);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key focus, and outside-touchable lets it receive
        // touches that land beyond its window.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void show(View anchor) {
        // Counts every call, including repeated shows of the same popup.
        code++;
        showAsDropDown(anchor);
    }
}
