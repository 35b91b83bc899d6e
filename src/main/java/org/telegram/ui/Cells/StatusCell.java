/*
 * Extends the list variant of TextCell (50dp). It re-colours the title from the given theme,
 * indents it by padding, and adds an end-aligned value line in the check colour.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A 50dp settings row with its current value in accent text at the end; padding widens both sides. */
public class StatusCell extends TextCell {

    public final TextView valueTextView;

    public StatusCell(Context context, BanInfo resourcesProvider, int padding) {
        super(context, false);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, resourcesProvider));
        // The padding is inner text padding on top of the 21dp margin that TextCell sets, so the
        // title text starts at 21 + padding dp.
        textView.setPadding(LayoutHelper.dp(padding), 0, 0, 0);
        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        valueTextView.setSingleLine(true);
        valueTextView.setTextColor(ColorUtil.getColor(ColorUtil.KEY_CHECK, resourcesProvider));
        // The end margin mirrors the start: 21 + padding dp, so with padding 0 both sides sit 21dp
        // in.
        addView(valueTextView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0, 21 + padding, 0));
    }
}
