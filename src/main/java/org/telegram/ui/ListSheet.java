/*
 * Builds a sheet holding a vertical column of text rows, one per item in list order. Tapping a row
 * stores that item in the delegate holder's picked field, then dismisses the sheet.
 */
package org.telegram.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.chart.data.SheetBase;

/** A sheet listing items, one row each; a tap on a row tells the screen and closes the sheet. */
public class ListSheet extends SheetBase {

    public ListSheet(UrlHolder screen, UrlHolder delegate, ViewGroup container, BanInfo theme, ArrayList<?> items) {
        super(container.getContext());
        Context context = container.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Object item : items) {
            TextView row = new TextView(context);
            // String.valueOf turns each item into its label, so a null item shows as the text null
            // instead of failing.
            row.setText(String.valueOf(item));
            row.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, theme));
            row.setPadding(LayoutHelper.dp(21), LayoutHelper.dp(12), LayoutHelper.dp(21), LayoutHelper.dp(12));
            row.setOnClickListener(v -> {
                // picked is set before dismiss(), so it already holds this row's item by the time
                // the sheet closes.
                delegate.picked = item;
                dismiss();
            });
            list.addView(row);
        }
        addView(list);
    }
}
