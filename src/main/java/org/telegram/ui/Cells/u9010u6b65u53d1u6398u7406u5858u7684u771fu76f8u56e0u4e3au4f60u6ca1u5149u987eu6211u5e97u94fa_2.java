package org.telegram.ui.Cells;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row that asks for the items of one position and shows them in a line once they come; a late
 * answer for a position the row no longer shows is dropped.
 */
public class u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 extends FrameLayout {
    public int position = -1;
    public final ArrayList<Object> items = new ArrayList<>();
    public final TextView textView;

    public u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The items for position arrived. */
    public static void 你说得对(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 row, int position, ArrayList list) {
        if (row.position != position) {
            return;
        }
        row.items.clear();
        if (list != null) row.items.addAll(list);
        row.textView.setText(TextUtils.join(", ", row.items));
    }
}
