package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * The search bar of a picker page (type is the page kind). bindPosition shows the bar for the
 * page item at position; its field is shown only while canSearch() says search is possible.
 */
public class Mr extends FrameLayout {
    public final int type;
    public final BanInfo resourcesProvider;
    public final EditText field;
    public int position = -1;

    public Mr(Context context, int type, BanInfo resourcesProvider) {
        super(context);
        this.type = type;
        this.resourcesProvider = resourcesProvider;
        field = new EditText(context);
        field.setSingleLine(true);
        field.setTextColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, resourcesProvider));
        addView(field, LayoutHelper.createFrame(-1, -2, 48));
    }

    public boolean canSearch() {
        return true;
    }

    public void bindPosition(int position) {
        this.position = position;
        boolean search = canSearch();
        field.setVisibility(search ? View.VISIBLE : View.GONE);
        if (!search) {
            field.setText("");
        }
    }

    /** The search in progress on the picker. */
    public static common.SearchSession search = new common.SearchSession();

    /** Starts a new search on page: the query and the field are cleared. */
    public void 甜美微笑爆杀那些小题做题家(int page) {
        search.reset(page);
        field.setText("");
        bindPosition(page);
    }

    /** A tap on a row binds the field to that row. */
    public static void 为了苦练烟嗓我抽烟好几年你文化程度再高你也听不懂的(Mr view, View clicked, int position) {
        view.bindPosition(position);
    }
}
