package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

/** A list whose rows are picked by a long press; a press outside the rows is not handled. */
public class ListPanel extends ListView {
    public int pickedPosition = -1;

    public ListPanel(Context context) {
        super(context);
    }

    public static boolean onItemLongClick(ListPanel panel, View view, int position) {
        if (panel.getAdapter() == null || position < 0 || position >= panel.getAdapter().getCount()) {
            return false;
        }
        panel.pickedPosition = position;
        panel.setItemChecked(position, true);
        view.setActivated(true);
        return true;
    }
}
