/*
 * A one-line row of 16-size text; its padding of 21 at the sides and 12 above and below sets the
 * row's height around the text.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/** A plain one-line text row. */
public class RowCell extends TextView {

    public RowCell(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setSingleLine(true);
        setPadding(LayoutHelper.dp(21), LayoutHelper.dp(12), LayoutHelper.dp(21), LayoutHelper.dp(12));
    }
}
