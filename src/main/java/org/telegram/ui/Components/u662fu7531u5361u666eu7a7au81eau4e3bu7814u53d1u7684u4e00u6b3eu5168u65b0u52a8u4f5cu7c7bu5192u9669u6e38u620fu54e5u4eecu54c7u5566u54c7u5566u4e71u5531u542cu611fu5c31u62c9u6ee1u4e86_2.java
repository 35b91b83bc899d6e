package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A vertical list of labelled rows, each added by its id and text, each enabled or greyed out. */
public class u662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620fu54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2 extends LinearLayout {
    public u662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620fu54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Adds a row with the id and text, or updates the row that has the id, and returns it. */
    public Row 但是贴吧(int id, CharSequence text) {
        Row row = findViewById(id);
        if (row == null) {
            row = new Row(getContext());
            row.setId(id);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        row.setText(text);
        return row;
    }

    public static class Row extends TextView {
        public Row(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        }

        /** Enables or disables the row; a disabled row is dimmed and takes no clicks. */
        public void 和它们一起无中生有(boolean enabled) {
            setEnabled(enabled);
            setClickable(enabled);
            setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
