/*
 * Marks a long-pressed row: the row is activated, the previously pressed row is cleared and the
 * long-press haptic plays.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ListView;

/** A list whose long-pressed row is marked pressed and felt. */
public class ItemListPanel extends ListView {
    public View longPressed;

    public ItemListPanel(Context context) {
        super(context);
    }

    public void onItemLongPressed(View view) {
        // Clearing the old row first means that, through long presses, only the latest row stays
        // activated.
        if (longPressed != null) {
            longPressed.setActivated(false);
        }
        longPressed = view;
        view.setActivated(true);
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
