package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** The 12dp gap between two sections of a settings list, filled with the page's background. */
public class ActionCell extends View {

    public ActionCell(Context context, BanInfo resourcesProvider) {
        super(context);
        setBackgroundColor(ColorUtil.getColor(ColorUtil.keyBackgroundGray, resourcesProvider));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), LayoutHelper.dp(12));
    }
}
