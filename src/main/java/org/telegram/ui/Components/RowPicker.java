package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A list owner that remembers the row tapped last: its position and its view, marked selected. */
public class RowPicker extends FrameLayout {
    public int selectedPosition = -1;
    public View selectedView;

    public RowPicker(Context context) {
        super(context);
    }

    protected void pick(View view, int position) {
        if (selectedView != null && selectedView != view) {
            selectedView.setSelected(false);
        }
        selectedView = view;
        selectedPosition = position;
        if (view != null) {
            view.setSelected(true);
        }
    }
}
